/*
 * Supplies ViewPager pages, one per list item, each an inflated itemss layout whose img_item image
 * shows that item's bitmap. getCount ties the page count to the list size, and instantiateItem
 * builds a page, attaches it and returns the view itself as the page key. isViewFromObject matches
 * on that key, and destroyItem detaches the same view. The clickPosition flag and
 * select_imageposition are set once in the constructor and shared by every instantiateItem call.
 */
package algo.adapter;

import algo.model.KidsImageItemsModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evdatec.R;

import java.util.List;

public class HorizontalPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<KidsImageItemsModel> items;
    private boolean mIsTwoWay;
    private boolean clickPosition;
    private int select_imageposition;
    public HorizontalPagerAdapter(Context context, List<KidsImageItemsModel> items,boolean clickPosition,int select_imageposition) {
        mContext = context;
        this.items = items;
        this.clickPosition = clickPosition;
        this.select_imageposition = select_imageposition;
        mLayoutInflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // items is held by reference, not copied, so this reads the caller's list size on each
        // call.
        return items.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.itemss, container, false);
         ImageView imageView = itemView.findViewById(R.id.img_item);
        // the selected page, when created after a click, shows the selected image
        if (clickPosition && position == select_imageposition){
            imageView.setImageBitmap(items.get(select_imageposition).getBitmap());
            // Cleared here once the selected page is made; every other page shows the image at its
            // own position.
            clickPosition = false;
        }else {
            imageView.setImageBitmap(items.get(position).getBitmap());
        }

        // The page must be added to container here, because the pager only receives the returned
        // key.
        container.addView(itemView);

        return itemView;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as its key.
        return view.equals(object);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
