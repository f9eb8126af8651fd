/*
 * Holds one store record with every value kept as a String, including coordinates, price, level
 * and time, behind plain getters and setters that do no checking. The store list adapter reads the
 * name, address, price, level and picture of each instance to fill one row. Any numeric use of a
 * field is left to the caller, which must parse the text itself and cope with null or empty
 * values.
 */
package com.example.Model;

public class StoresModel {
    private String stoid;
    private String sto_name;
    /**
     * Rating as text: the list adapter shows 0 stars when it is empty and otherwise passes it to
     * Float.parseFloat, so text that is not a number there throws NumberFormatException.
     */
    private String sto_level;
    private String sto_addr;
    /**
     * Both coordinates stay as unparsed strings, and nothing here checks their format or range.
     */
    private String sto_longitude;
    private String sto_latitude;
    /**
     * The adapter shows this text after an empty-string prefix, so a null price appears on screen
     * as the word null.
     */
    private String sto_price;
    private String memberid;
    private String sto_pics;
    /**
     * The adapter appends this path to Constants.img_URL to build the address of the row's image.
     */
    private String sto_pic;
    private String sto_seq;
    private String regid;
    private String sto_addtime;
    private String sto_content;
    private String sto_type;
    private String juli;

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getStoid() {
        return stoid;
    }

    /**
     * Like every setter here, it stores whatever reference it is given, null included, with no
     * trimming or validation.
     */
    public void setStoid(String stoid) {
        this.stoid = stoid;
    }

    public String getSto_name() {
        return sto_name;
    }

    public void setSto_name(String sto_name) {
        this.sto_name = sto_name;
    }

    public String getSto_level() {
        return sto_level;
    }

    public void setSto_level(String sto_level) {
        this.sto_level = sto_level;
    }

    public String getSto_addr() {
        return sto_addr;
    }

    public void setSto_addr(String sto_addr) {
        this.sto_addr = sto_addr;
    }

    public String getSto_longitude() {
        return sto_longitude;
    }

    public void setSto_longitude(String sto_longitude) {
        this.sto_longitude = sto_longitude;
    }

    public String getSto_latitude() {
        return sto_latitude;
    }

    public void setSto_latitude(String sto_latitude) {
        this.sto_latitude = sto_latitude;
    }

    public String getSto_price() {
        return sto_price;
    }

    public void setSto_price(String sto_price) {
        this.sto_price = sto_price;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getSto_pics() {
        return sto_pics;
    }

    public void setSto_pics(String sto_pics) {
        this.sto_pics = sto_pics;
    }

    public String getSto_pic() {
        return sto_pic;
    }

    public void setSto_pic(String sto_pic) {
        this.sto_pic = sto_pic;
    }

    public String getSto_seq() {
        return sto_seq;
    }

    public void setSto_seq(String sto_seq) {
        this.sto_seq = sto_seq;
    }

    public String getRegid() {
        return regid;
    }

    public void setRegid(String regid) {
        this.regid = regid;
    }

    public String getSto_addtime() {
        return sto_addtime;
    }

    public void setSto_addtime(String sto_addtime) {
        this.sto_addtime = sto_addtime;
    }

    public String getSto_content() {
        return sto_content;
    }

    public void setSto_content(String sto_content) {
        this.sto_content = sto_content;
    }

    public String getSto_type() {
        return sto_type;
    }

    public void setSto_type(String sto_type) {
        this.sto_type = sto_type;
    }
}
