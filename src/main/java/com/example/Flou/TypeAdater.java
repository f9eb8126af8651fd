/*
 * Binds a list of AreaModel items to grid cells, each showing the area's reg_name in a single text
 * view. getCount, getItem and getView all read the list given to the first constructor. Item ids
 * are simply the positions.
 */
package com.example.Flou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.Model.AreaModel;
import com.example.ysh.R;

import java.util.List;

public class TypeAdater extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private long typeId;
	/**
	 * The list is kept by reference, so changes made to it elsewhere appear the next time the grid
	 * asks for views.
	 */
	List<AreaModel> areaModels;
	private AreaModel areaModel;

	public TypeAdater(Context context, List<AreaModel> areaModels) {
		this.context = context;
		this.areaModels = areaModels;
		inflater = LayoutInflater.from(context);
	}

	public TypeAdater(Context context, long typeId) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.typeId = typeId;
	}

	@Override
	public int getCount() {
		return areaModels.size();
	}

	@Override
	public AreaModel getItem(int position) {
		return areaModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the position itself, so ids change whenever the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Stores the item being bound in a field, which is overwritten on every call.
		areaModel = getItem(position);
		ViewHolder viewHolder;
		// A new cell is inflated only when there is no recycled view. The holder saved in the tag
		// then avoids calling findViewById again when the cell is reused.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.zixaungridview,
					null);
			viewHolder.txt_typetitle = (TextView) convertView
					.findViewById(R.id.txt_typetitle);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.txt_typetitle.setText(areaModel.getReg_name());

		return convertView;
	}

	class ViewHolder {
		TextView txt_typetitle;
	}

}
