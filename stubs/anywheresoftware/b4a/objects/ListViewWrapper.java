// Stand-in for the B4A core library's ListViewWrapper (written from this app's calls, not the
// library's source): single-line items, each with a value; an item click raises
// <eventName>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final SingleLineLayout singleLineLayout = new SingleLineLayout();
    private final ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
    private final ArrayList<Object> values = new ArrayList<Object>();

    // How the items look: the label's text size and colour, and the item height in pixels.
    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
        private int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return texts.size();
        }

        public Object getItem(int position) {
            return values.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = singleLineLayout.Label.getObject();
            TextView item = new TextView(parent.getContext());
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
            item.setTextColor(label.getTextColors());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, singleLineLayout.itemHeight));
            item.setText(texts.get(position));
            return item;
        }
    };

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        singleLineLayout.Label.setObject(new TextView(ba.context));
        getObject().setAdapter(adapter);
        // This stub raises only the item click, while B4A's ListView also raises
        // <eventName>_itemlongclick.
        getObject().setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(this, eventName + "_itemclick", position, values.get(position)));
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLineLayout;
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        texts.add(text);
        values.add(value);
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        texts.clear();
        values.clear();
        adapter.notifyDataSetChanged();
    }

    public Object GetItem(int index) {
        return values.get(index);
    }
}
