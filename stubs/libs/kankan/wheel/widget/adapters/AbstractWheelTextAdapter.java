// Stand-in for Android-wheel (kankan.wheel, not served): text items, the current one in maxsize sp, others minsize sp.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Item views come from code or from the item layout. Their TextView is the view itself or the
 * child with itemTextResourceId, and it gets the item's text. Each newly made text view is also
 * kept in textViews.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    /** Item resource meaning: a TextView made in code. */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    /** Text resource meaning: the item view itself is the TextView. */
    protected static final int NO_RESOURCE = 0;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    protected int currentItem;
    protected int maxsize;
    protected int minsize;
    /** The text views handed out, so callers can resize them. */
    private final ArrayList<View> textViews = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this(context, itemResource, itemTextResource, 0, 20, 16);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentItem,
                                       int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    protected abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public ArrayList<View> getTextViews() {
        return textViews;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) return null;
        View view = convertView != null ? convertView : newItemView(parent);
        TextView textView = getTextView(view);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            textView.setTextSize(index == currentItem ? maxsize : minsize);
        }
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newItemView(parent);
        TextView textView = getTextView(view);
        if (textView != null) textView.setText("");
        return view;
    }

    private View newItemView(ViewGroup parent) {
        View view;
        if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
            // Text views made in code get only centring and padding here. The library also applies
            // its default text colour, size and typeface to them.
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 8, 0, 8);
            view = textView;
        } else {
            view = inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = getTextView(view);
        if (textView != null) textViews.add(textView);
        return view;
    }

    private TextView getTextView(View view) {
        if (itemTextResourceId == NO_RESOURCE) return view instanceof TextView ? (TextView) view : null;
        // If the found view is not a TextView, this cast throws ClassCastException. The library
        // wraps that case in an IllegalStateException.
        return (TextView) view.findViewById(itemTextResourceId);
    }
}
