/*
 * Grid adapter for a list of Company entries: each cell shows the company's short name and loads
 * its logo into a MyImageView through the shared ImageLoader with CommonUtil's display options.
 * Cells are recycled with an InstitutionViewHolder kept in the view's tag.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.Company;
import com.ObdaTix.caijintongapp.myview.MyImageView;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 会计机构列表适配器
 */
public final class InstitutionGridAdapter extends BaseAdapter {

	private Context context;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;

	private List<Company> companies;

	public InstitutionGridAdapter(Context context, List<Company> companies) {

		this.context = context;
		this.companies = companies;

		this.inflater = LayoutInflater.from(context);

		this.imageLoader = ImageLoader.getInstance();
	}

	@Override
	public final int getCount() {

		return companies.size();
	}

	@Override
	public final Object getItem(int index) {

		return companies.get(index);
	}

	@Override
	public final long getItemId(int index) {

		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		InstitutionViewHolder holder;

		// Only a fresh cell is inflated and searched for its views; a recycled cell reuses the
		// holder from its tag, so each cell's views are looked up once.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.grid_view_institution_item,
					null);

			holder = new InstitutionViewHolder(this);

			holder.logoView = (MyImageView) convertView
					.findViewById(R.id.img_Institution_item);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_Institution_name);

			convertView.setTag(holder);

		} else {

			holder = (InstitutionViewHolder) convertView.getTag();

		}

		holder.nameView.setText(companies.get(index).getShortName());

		// The image is requested on every bind, recycled cells included, so the logo matches the
		// current company; no loading listener is attached.
		this.imageLoader.displayImage(companies.get(index).getLogo(), holder.logoView,
				CommonUtil.getDisplayOptions(), null);

		return convertView;
	}
}
