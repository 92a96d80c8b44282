// Stand-in for the B4A runtime's ListViewWrapper: items of two lines and a bitmap laid out by one
// template, and item clicks handed to <name>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private TwoLinesAndBitmapLayout twoLinesAndBitmap;

	/** The template of every item: its height and where its labels and image stand. */
	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public final LabelWrapper SecondLabel = new LabelWrapper();
		public final ImageViewWrapper ImageView = new ImageViewWrapper();
		private int itemHeight = Common.DipToCurrent(60);

		TwoLinesAndBitmapLayout(Context c) {
			place(Label, new TextView(c), 65, 5, -1, 25);
			place(SecondLabel, new TextView(c), 65, 30, -1, 25);
			place(ImageView, new ImageView(c), 5, 5, 50, 50);
		}

		/** Sizes in dip; width -1 fills the item. */
		private static <T extends View> void place(ViewWrapper<T> w, T view, int left, int top, int width, int height) {
			view.setLayoutParams(new AbsoluteLayout.LayoutParams(width < 0 ? width : Common.DipToCurrent(width),
					Common.DipToCurrent(height), Common.DipToCurrent(left), Common.DipToCurrent(top)));
			w.setObject(view);
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[3];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] item = items.get(position);
			TwoLinesAndBitmapLayout t = twoLinesAndBitmap;
			BALayout row = new BALayout(parent.getContext());
			row.setLayoutParams(new AbsListView.LayoutParams(-1, t.itemHeight));
			TextView first = new TextView(parent.getContext()), second = new TextView(parent.getContext());
			first.setText((CharSequence) item[0]);
			second.setText((CharSequence) item[1]);
			ImageView image = new ImageView(parent.getContext());
			image.setImageBitmap((Bitmap) item[2]);
			image.setScaleType(t.ImageView.getObject().getScaleType());
			// Only the template's positions and image scale type reach the items in this stub;
			// text colour and size set on Label or SecondLabel are not copied, unlike B4A.
			row.addView(first, copy(t.Label));
			row.addView(second, copy(t.SecondLabel));
			row.addView(image, copy(t.ImageView));
			return row;
		}
	};

	private static AbsoluteLayout.LayoutParams copy(ViewWrapper<?> template) {
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) template.getObject().getLayoutParams();
		return new AbsoluteLayout.LayoutParams(lp.width, lp.height, lp.x, lp.y);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		twoLinesAndBitmap = new TwoLinesAndBitmapLayout(getObject().getContext());
		getObject().setAdapter(adapter);
		// Only item clicks are wired in this stub; there is no <name>_itemlongclick event, unlike
		// B4A's ListView.
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position));
			}
		});
	}

	public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
		items.add(new Object[] {text1, text2, bitmap, value});
		adapter.notifyDataSetChanged();
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}
}
