package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.Practice;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * Adaper to drive list of practice activities
 * @see Practice
 */
public final class PracticeAdapter extends BaseAdapter {
	
	/// Reusable reference to <code>PracticeViewHolder</code>
	private PracticeViewHolder holder;
	/// Reference to the parent application context
	private Context context;
	/// List of recruitment item to be adapted
	private List<Practice> practices;
	/// Reference to the instance of universal-image-loader to load image
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	/// Display options which manage the style of the image loading mechanism
	private com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
	
	/**
	 * Constructor that takes in a reference to the application context and list of practices
	 * @param context
	 * @param practices
	 */
	public PracticeAdapter(Context context, List<Practice> practices){
		this.context = context;
		this.practices = practices;
		// The loader and the display options are set up once here and shared by every row.
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		// build the display options for the logos
		displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.image_view_border)
		.showImageForEmptyUri(R.drawable.image_view_border)
		.showImageOnFail(R.drawable.image_view_border)
		.resetViewBeforeLoading(true).cacheInMemory(true).displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(30))
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheOnDisk(true)
		.build();
	}
	
	/**
	 * @return Number of items in the list
	 * @see #practices
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public final int getCount() {
		return practices.size();
	}

	/**
	 * @param position Index of the practice item of interest
	 * @return Practice item at the given index
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public final Object getItem(int position) {
		return practices.get(position);
	}

	/**
	 * @param position Index of the practice item of interest
	 * @return id of the practice item at the given index, same as index for this type of adapter
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * @return View associated with each list cell
	 * @see #loadingListener
	 * @see #holder
	 * @see #imageLoader
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		Log.i("MainActivity", position+"");
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_recruit_item, null);
			// The holder field is overwritten on every bind, so it only ever refers to the row
			// bound last.
			holder = new PracticeViewHolder(this);
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_recruit_title_item);
			holder.locale = (TextView) convertView
					.findViewById(R.id.tv_recruit_locale_item);
			holder.logo = (ImageView) convertView
					.findViewById(R.id.img_recruit_item);
			convertView.setTag(holder);
		} else {
			// Recycled rows carry their holder in the tag, so view lookups happen once per
			// inflated row.
			holder = (PracticeViewHolder) convertView.getTag();
		}

		Practice practice = practices.get(position);
		holder.title.setText(practice.getTitle());
		// At most the first two characters of the province show: a four-character province shows
		// its first two, a shorter or missing one shows as it is.
		String province = practice.getProvince();
		holder.locale.setText(province == null || province.length() < 2 ? province : province.substring(0, 2));

		// loadingListener is declared further down but initialised before the constructor body
		// runs, so it is never null here.
		imageLoader.displayImage(practice.getLogo(), holder.logo,
				displayOptions, loadingListener);
		
		return convertView;
	}
	
	/// Reference to the image loading listener
	private com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener loadingListener = new PracticeImageListener(this);
}
