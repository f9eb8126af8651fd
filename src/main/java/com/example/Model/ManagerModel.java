/*
 * Carries one applicant's name and phone as two strings with plain getters and setters, and no
 * checks on either value.
 */
package com.example.Model;

public class ManagerModel {
    private String apl_name ;
    private String apl_phone;

    public String getApl_name() {
        return apl_name;
    }

    public void setApl_name(String apl_name) {
        this.apl_name = apl_name;
    }

    public String getApl_phone() {
        return apl_phone;
    }

    public void setApl_phone(String apl_phone) {
        this.apl_phone = apl_phone;
    }
}
