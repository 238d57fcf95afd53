/*
 * Grid adapter that shows one Photo per cell: a cover image loaded by Universal Image Loader from
 * getPcover, and a description text. Cells are inflated once and then reused, with a
 * PhotoViewHolder kept in the view tag so child lookups happen only when a cell is inflated.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.Photo;
import com.ObdaTix.caijintongapp.myview.MyImageView;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class PhotoAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<Photo> photos;
	private ImageLoader imageLoader;

	public PhotoAdapter(Context context, List<Photo> photos) {
		this.context = context;
		this.photos = photos;
		this.inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is just the position, so ids do not stay with an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PhotoViewHolder holder = null;
		if (convertView == null) {
			// Inflated with a null parent, so the layout parameters on the XML root are not
			// resolved against the grid.
			convertView = inflater.inflate(R.layout.gridview_photo_item, null);
			holder = new PhotoViewHolder(this);
			holder.image = (MyImageView) convertView
					.findViewById(R.id.img_photo_item);
			holder.description = (TextView) convertView
					.findViewById(R.id.tv_photo_desc);
			holder.frameLayout = (FrameLayout) convertView
					.findViewById(R.id.frame_layout);
			convertView.setTag(holder);
		} else {
			holder = (PhotoViewHolder) convertView.getTag();
		}

		// The image and the text are both set on every call, replacing what a reused cell showed
		// for an earlier position. The null listener means no load callbacks.
		imageLoader.displayImage(photos.get(position).getPcover(), holder.image,
				CommonUtil.getDisplayOptions(), null);
		holder.description.setText(photos.get(position).getPdesc());
		return convertView;
	}

}
