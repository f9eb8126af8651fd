/* Replacement for the shop's PHP web API (web/app/api/*.php), which can't be had.
 * It works on data that it keeps: regions, stores and banners from stubs/data/seed.json, the images
 * under stubs/data, and the members, comments, applications and messages that the app sends. */
package shopapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopApiServer implements HttpHandler {
	/** The setting that points the app (Constants.HOST) and this server at one address. */
	public static final String HOST_SETTING = "shop.api.host";
	private static final double NEAR_METERS = 5000;

	private final HttpServer server;
	private final File dataDir;
	private final JsonObject seed;
	private final List<JsonObject> members = new ArrayList<JsonObject>();
	private final List<JsonObject> comments = new ArrayList<JsonObject>();
	private final List<JsonObject> applications = new ArrayList<JsonObject>();
	private final List<JsonObject> messages = new ArrayList<JsonObject>();

	public ShopApiServer(String host, File dataDir) throws IOException {
		this.dataDir = dataDir;
		InputStreamReader reader = new InputStreamReader(new java.io.FileInputStream(new File(dataDir, "seed.json")), "UTF-8");
		seed = JsonParser.parseReader(reader).getAsJsonObject();
		reader.close();
		URI uri = URI.create(host);
		server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext("/", this);
		server.start();
	}

	/** Starts the server at the address that the setting gives, on the data in stubs/data. */
	public static ShopApiServer start() throws IOException {
		return new ShopApiServer(System.getProperty(HOST_SETTING), new File("stubs/data"));
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("Shop API at " + System.getProperty(HOST_SETTING) + "/web/app/api/");
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		byte[] body;
		exchange.getResponseHeaders().set("Connection", "close");
		if (path.endsWith(".php")) {
			Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
			params.putAll(parseForm(new String(readAll(exchange.getRequestBody()), "UTF-8")));
			String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
			JsonElement answer;
			synchronized (this) {
				answer = api(name, params);
			}
			if (answer == null) {
				status = 404;
				answer = result(false, "no such api: " + name);
			}
			body = new Gson().toJson(answer).getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		} else {
			File file = new File(dataDir, path.replaceFirst("^/web/app/", ""));
			boolean inside = file.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator);
			if (inside && file.isFile() && file.getName().endsWith(".png")) {
				body = Files.readAllBytes(file.toPath());
				exchange.getResponseHeaders().set("Content-Type", "image/png");
			} else {
				status = 404;
				body = "not found".getBytes("UTF-8");
			}
		}
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private JsonElement api(String name, Map<String, String> p) {
		if (name.equals("index"))
			return seed.get("banners");
		if (name.equals("region")) {
			JsonObject answer = new JsonObject();
			answer.addProperty("info", seed.get("current_area").getAsString());
			answer.add("reglist", seed.get("regions"));
			return answer;
		}
		if (name.equals("stores"))
			return stores(p.get("mode"), p.get("regid"));
		if (name.equals("stores_near"))
			return storesNear(number(p.get("sto_latitude")), number(p.get("sto_longitude")));
		if (name.equals("stores_info"))
			return storeInfo(p.get("stoid"));
		if (name.equals("sto_comments")) {
			JsonArray answer = new JsonArray();
			for (int i = comments.size() - 1; i >= 0; i--)
				if (comments.get(i).get("stoid").getAsString().equals(p.get("stoid"))) {
					JsonObject comment = new JsonObject();
					comment.add("com_content", comments.get(i).get("com_content"));
					comment.add("com_addtime", comments.get(i).get("com_addtime"));
					answer.add(comment);
				}
			return answer;
		}
		if (name.equals("sto_comments_add"))
			return keep(comments, p, "评论成功", "stoid", "memberid", "com_content");
		if (name.equals("apply"))
			return keep(applications, p, "申请已提交，请等待审核", "stoid", "memberid", "apl_name", "apl_phone");
		if (name.equals("message"))
			return keep(messages, p, "感谢您的反馈", "memberid", "message");
		if (name.equals("register"))
			return register(p);
		if (name.equals("login")) {
			for (JsonObject member : members)
				if (member.get("phone").getAsString().equals(p.get("phone"))
						&& member.get("pwd").getAsString().equals(p.get("pwd"))) {
					JsonObject answer = result(true, "登录成功");
					answer.add("memberid", member.get("memberid"));
					return answer;
				}
			return result(false, "手机号或密码错误");
		}
		if (name.equals("nickname_edit"))
			return nickname(p);
		if (name.equals("pwd_edit"))
			return password(p);
		return null;
	}

	private JsonObject stores(String mode, String regid) {
		JsonArray list = new JsonArray();
		for (JsonElement e : seed.getAsJsonArray("stores")) {
			JsonObject store = e.getAsJsonObject();
			if (store.get("sto_type").getAsString().equals(mode)
					&& (isEmpty(regid) || store.get("regid").getAsString().equals(regid)))
				list.add(withPics(store));
		}
		JsonObject answer = result(true, "");
		answer.add("stores", list);
		return answer;
	}

	private JsonObject storesNear(double latitude, double longitude) {
		List<JsonObject> near = new ArrayList<JsonObject>();
		for (JsonElement e : seed.getAsJsonArray("stores")) {
			JsonObject store = withPics(e.getAsJsonObject());
			long meters = Math.round(distance(latitude, longitude, store.get("sto_latitude").getAsDouble(),
					store.get("sto_longitude").getAsDouble()));
			if (meters <= NEAR_METERS) {
				store.addProperty("juli", String.valueOf(meters));
				int i = 0;
				while (i < near.size() && near.get(i).get("juli").getAsLong() <= meters)
					i++;
				near.add(i, store);
			}
		}
		JsonArray list = new JsonArray();
		for (JsonObject store : near)
			list.add(store);
		JsonObject answer = result(true, "");
		answer.addProperty("number", String.valueOf(near.size()));
		answer.add("list", list);
		return answer;
	}

	private JsonObject storeInfo(String stoid) {
		JsonObject store = findStore(stoid);
		if (store == null)
			return result(false, "商家不存在");
		JsonObject answer = result(true, "");
		answer.add("stoinfo", withPics(store));
		return answer;
	}

	/** Stores the named fields of a request from a known member (and store, where it names one). */
	private JsonObject keep(List<JsonObject> into, Map<String, String> p, String done, String... fields) {
		if (findMember(p.get("memberid")) == null)
			return result(false, "会员不存在，请先登录");
		if (p.containsKey("stoid") && findStore(p.get("stoid")) == null)
			return result(false, "商家不存在");
		JsonObject row = new JsonObject();
		for (String field : fields) {
			if (isEmpty(p.get(field)))
				return result(false, "请填写完整的信息");
			row.addProperty(field, p.get(field));
		}
		row.addProperty("com_addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		into.add(row);
		return result(true, done);
	}

	private JsonObject register(Map<String, String> p) {
		if (!"reg".equals(p.get("act")) || isEmpty(p.get("phone")) || isEmpty(p.get("pwd")))
			return result(false, "请填写完整的信息");
		for (JsonObject member : members)
			if (member.get("phone").getAsString().equals(p.get("phone")))
				return result(false, "该手机号已注册");
		if (!p.get("pwd").equals(p.get("cpwd")))
			return result(false, "两次密码输入不一致");
		JsonObject member = new JsonObject();
		member.addProperty("memberid", String.valueOf(members.size() + 1));
		member.addProperty("phone", p.get("phone"));
		member.addProperty("pwd", p.get("pwd"));
		member.addProperty("nickname", "");
		members.add(member);
		return result(true, "注册成功");
	}

	private JsonObject nickname(Map<String, String> p) {
		JsonObject member = findMember(p.get("memberid"));
		if (member == null)
			return result(false, "会员不存在，请先登录");
		if ("read".equals(p.get("act"))) {
			JsonObject answer = result(true, "");
			answer.add("nickname", member.get("nickname"));
			return answer;
		}
		if (!"edit".equals(p.get("act")) || isEmpty(p.get("nickname")))
			return result(false, "昵称不能为空");
		member.addProperty("nickname", p.get("nickname"));
		return result(true, "修改成功");
	}

	private JsonObject password(Map<String, String> p) {
		JsonObject member = findMember(p.get("memberid"));
		if (member == null)
			return result(false, "会员不存在，请先登录");
		if (!member.get("pwd").getAsString().equals(p.get("pwd")))
			return result(false, "原密码错误");
		if (isEmpty(p.get("newpwd")) || !p.get("newpwd").equals(p.get("cpwd")))
			return result(false, "两次密码输入不一致");
		member.addProperty("pwd", p.get("newpwd"));
		return result(true, "密码修改成功");
	}

	private JsonObject findMember(String memberid) {
		for (JsonObject member : members)
			if (member.get("memberid").getAsString().equals(memberid))
				return member;
		return null;
	}

	private JsonObject findStore(String stoid) {
		for (JsonElement e : seed.getAsJsonArray("stores"))
			if (e.getAsJsonObject().get("stoid").getAsString().equals(stoid))
				return e.getAsJsonObject();
		return null;
	}

	/** A copy of the store whose photo list is joined by "+", as the API sends it. */
	private static JsonObject withPics(JsonObject store) {
		JsonObject copy = store.deepCopy();
		StringBuilder pics = new StringBuilder();
		for (JsonElement pic : store.getAsJsonArray("sto_pics"))
			pics.append(pics.length() > 0 ? "+" : "").append(pic.getAsString());
		copy.addProperty("sto_pics", pics.toString());
		return copy;
	}

	private static JsonObject result(boolean succ, String data) {
		JsonObject answer = new JsonObject();
		answer.addProperty("rsp", succ ? "succ" : "fail");
		answer.addProperty("data", data);
		return answer;
	}

	/** Great-circle distance in metres. */
	static double distance(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(a));
	}

	private static double number(String text) {
		try {
			return Double.parseDouble(text);
		} catch (RuntimeException e) {
			return Double.NaN;
		}
	}

	private static boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}

	private static Map<String, String> parseForm(String form) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		if (form == null || form.isEmpty())
			return params;
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return params;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			bytes.write(buf, 0, n);
		return bytes.toByteArray();
	}
}
