/*
 * Turns a list of store records into list rows that show the name, address, price, star rating and
 * a remote picture. The constructor sets up a bitmap loader and a display config. The loader's
 * memory cache is one eighth of the VM heap limit, and its disk cache is in the directory
 * FileUtils gives for the name jereh. The config caps bitmaps at screen size and fades them in.
 * getView recycles rows through a ViewHolder stored as the view tag, then sets every text, the
 * rating and the image again from the record at that position.
 */
package com.example.Snan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.Model.StoresModel;
import com.example.Tool.Constants;
import com.example.Tool.FileUtils;
import com.example.Tool.TextUitls;
import com.example.ysh.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

import java.util.List;

/**
 * 店铺列表适配器
 */
public class SnaAdater extends BaseAdapter implements View.OnClickListener  {
    private LayoutInflater inflater;
    private Context context;
    /**
     * A scratch slot that getView sets to the current row's record on each call; it carries
     * nothing from one row to the next.
     */
    private StoresModel storesModel;
    /**
     * This is the caller's own list, not a copy, so getCount and getItem always read the list's
     * current contents.
     */
    List<StoresModel> storesModels;

    private BitmapUtils utils ;
    private BitmapDisplayConfig displayConfig;

    public SnaAdater(Context context,List<StoresModel> storesModels) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.storesModels=storesModels;
        // maxMemory returns a long that is cast to int here. For a 256 MB heap limit, cacheSize is
        // 268435456 / 8 = 33554432 bytes, which is 32 MB.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int cacheSize = maxMemory / 8;
        FileUtils fileUtils = new FileUtils(context, "jereh");

        utils = new BitmapUtils(context, fileUtils.getCacheDir(), cacheSize);
        displayConfig = new BitmapDisplayConfig();//显示图片的配置
        displayConfig.setBitmapMaxSize(BitmapCommonUtils.getScreenSize(context));//设置图片的最大分辨率 与手机匹配
        //更改图片显示
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);//提供从透明到不透明的动画变换
        animation.setDuration(500);
        displayConfig.setAnimation(animation);
    }

    @Override
    public int getCount() {
        return storesModels.size();
    }

    @Override
    public StoresModel getItem(int i) {
        return storesModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes if the list order changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        storesModel=getItem(position);
        if(convertView==null){
            viewHolder=new ViewHolder();
            // The row is inflated with no parent, so the attributes on the root of the row layout
            // are not applied as layout params.
            convertView=inflater.inflate(R.layout.snan_listitem,null);
            viewHolder.layout_buttom = (LinearLayout)convertView.findViewById(R.id.layout_buttom);
            viewHolder.toptext=(TextView)convertView.findViewById(R.id.toptext);
            viewHolder.dizhiname=(TextView)convertView.findViewById(R.id.dizhiname);
            viewHolder.jiage=(TextView)convertView.findViewById(R.id.jiage);
            viewHolder.room_ratingbar=(RatingBar)convertView.findViewById(R.id.room_ratingbar);
            viewHolder.imgtoux=(ImageView)convertView.findViewById(R.id.imgtoux);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // The empty-string prefix turns a null field into the text null instead of throwing.
        viewHolder.toptext.setText(""+storesModel.getSto_name());
        viewHolder.dizhiname.setText(""+storesModel.getSto_addr());
        viewHolder.jiage.setText(""+storesModel.getSto_price());
        // A level that TextUitls.isEmpty accepts shows zero stars. Any other level must parse as a
        // float, so "3.5" gives three and a half stars and text that is not a number throws
        // NumberFormatException.
        viewHolder.room_ratingbar.setRating(TextUitls.isEmpty(storesModel.getSto_level()) ? 0 : Float.parseFloat(storesModel.getSto_level()));
        // The image address is Constants.img_URL followed by the record's picture path, and it
        // loads through the caches and display config set up in the constructor.
        utils.display(viewHolder.imgtoux, Constants.img_URL+storesModel.getSto_pic(), displayConfig);
        return convertView;
    }

    @Override
    public void onClick(View v) {

    }

    class ViewHolder {
        public LinearLayout layout_buttom;
        public TextView toptext;
        public TextView dizhiname;
        public TextView jiage;
        public RatingBar room_ratingbar;
        public ImageView imgtoux;
    }
}
