/*
 * Adapts a List<CommentModel> for a list view. Each row is inflated from comment_list_item once,
 * and its two TextViews are cached in a ViewHolder stored as the row's tag. Every call then
 * refills the row with the comment's content and add time. The list is held by reference, so
 * changes the caller makes appear once the adapter is notified.
 */
package com.example.Snan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.Model.CommentModel;
import com.example.ysh.R;

import java.util.List;

/**
 * 评论列表适配器
 */
public class CommentAdater extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CommentModel> commentModels;

    public CommentAdater(Context context, List<CommentModel> commentModels) {
        this.inflater = LayoutInflater.from(context);
        this.commentModels = commentModels;
    }

    @Override
    public int getCount() {
        return commentModels.size();
    }

    @Override
    public CommentModel getItem(int i) {
        return commentModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with a comment when the list is
        // reordered or changed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so layout_ attributes on the item layout's root are not
            // applied.
            convertView = inflater.inflate(R.layout.comment_list_item, null);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, so findViewById is skipped on reuse.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommentModel commentModel = getItem(position);
        viewHolder.tv_content.setText(commentModel.getCom_content());
        viewHolder.tv_time.setText(commentModel.getCom_addtime());
        return convertView;
    }

    class ViewHolder {
        public TextView tv_content;
        public TextView tv_time;
    }
}
