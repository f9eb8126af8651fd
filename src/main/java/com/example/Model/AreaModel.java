/*
 * Holds one area record as three string fields with plain getters and setters. It implements
 * Serializable, so instances can be written and restored through Java serialization.
 */
package com.example.Model;

import java.io.Serializable;

public class AreaModel implements Serializable {
    private String regid;
    private String reg_name;
    private String reg_seq;

    public String getRegid() {
        return regid;
    }

    public void setRegid(String regid) {
        this.regid = regid;
    }

    public String getReg_name() {
        return reg_name;
    }

    public void setReg_name(String reg_name) {
        this.reg_name = reg_name;
    }

    public String getReg_seq() {
        return reg_seq;
    }

    public void setReg_seq(String reg_seq) {
        this.reg_seq = reg_seq;
    }
}
