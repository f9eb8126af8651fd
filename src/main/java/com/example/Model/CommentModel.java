/*
 * Plain holder for one comment's content text and its add-time string; CommentAdater reads both to
 * fill a list row.
 */
package com.example.Model;

public class CommentModel {
    private String com_content;
    private String com_addtime;

    public String getCom_content() {
        return com_content;
    }

    public void setCom_content(String com_content) {
        this.com_content = com_content;
    }

    public String getCom_addtime() {
        return com_addtime;
    }

    public void setCom_addtime(String com_addtime) {
        this.com_addtime = com_addtime;
    }
}
