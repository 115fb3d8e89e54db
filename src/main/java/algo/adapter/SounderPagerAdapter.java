/*
 * Builds ViewPager pages for sound items in one of several layouts, chosen once by layoutpos. Each
 * page's images or colour text come from the item at its position, and taps on the page's play
 * image are reported. instantiateItem picks the layout and the item fields to show, adds the page
 * to container and returns it as the page key. isViewFromObject and destroyItem treat that key as
 * a RelativeLayout. A caller registers a CallbackOnPlay to receive the position and play image of
 * a tapped page.
 */
package algo.adapter;

import algo.model.PlaySoudImageModel;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evdatec.R;

import java.util.List;

public class SounderPagerAdapter extends PagerAdapter {
    private Context context;
    private List<PlaySoudImageModel> items;
    /**
     * Public, so it can also be assigned directly; it is read when a tap happens, so a callback
     * set after pages exist still receives their taps.
     */
    public CallbackOnPlay callback;
    /**
     * callback stays null until this is called.
     */
    public void setCallbackOnPlay(CallbackOnPlay callback)
    {
        this.callback= callback;
    }
   private int layoutpos;
    /**
     * Fetched once from the system service in the constructor and shared by every page.
     */
    LayoutInflater layoutInflater;
    /**
     * layoutpos chooses the layout for every page; any value outside 0 to 5 makes the first
     * instantiateItem throw.
     */
    public SounderPagerAdapter(Context context, List<PlaySoudImageModel> items,int layoutpos) {
        this.context = context;
        this.items = items;
        this.layoutpos = layoutpos;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The cast requires every page root inflated in instantiateItem to be a RelativeLayout, or
        // this throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView;
        ImageView imv_smallletter,imv_capital_letter,imv_worlds,imv_commanImage,imv_play;
        TextView tv_colorcode;
           // Every case must assign both itemView and imv_play, since both are used after the
           // switch; the throwing default is what lets the compiler treat them as always assigned.
           switch (layoutpos){
               case 0 :
                   // Layout 0 shows three bitmaps from the item: img_first, img_second and
                   // img_thirds in the small letter, capital letter and worlds views.
                   itemView =  layoutInflater.inflate(R.layout.play_list, container, false);
                    imv_smallletter = itemView.findViewById(R.id.imv_small_letter);
                   imv_capital_letter = itemView.findViewById(R.id.imv_capital_letter);
                   imv_worlds = itemView.findViewById(R.id.imv_worlds);
                   imv_play = itemView.findViewById(R.id.imv_play);
                   imv_smallletter.setImageBitmap(items.get(position).getImg_first());
                   imv_capital_letter.setImageBitmap(items.get(position).getImg_second());
                   imv_worlds.setImageBitmap(items.get(position).getImg_thirds());
                   break;
                   case 1:
                       itemView =  layoutInflater.inflate(R.layout.play_color_list, container, false);
                        imv_commanImage = itemView.findViewById(R.id.imv_commanImage);
                       tv_colorcode = itemView.findViewById(R.id.tv_clolorcode);
                       imv_play = itemView.findViewById(R.id.imv_play);
                       imv_commanImage.setImageResource(R.mipmap.color_shape);
                       // Color.parseColor throws IllegalArgumentException on a string it cannot
                       // parse; for example colorCode "#FF0000" tints the shape red. In this case
                       // colorCode tints the shape and shapeName supplies the text colour.
                       imv_commanImage.setColorFilter(Color.parseColor(items.get(position).getColorCode()));
                       tv_colorcode.setText(items.get(position).getColorName());
                        tv_colorcode.setTextColor(Color.parseColor(items.get(position).getShapeName()));
                       break;
                   // Cases 2 and 3 share one branch, showing only img_first in play_other_list.
                   case  2:
                   case  3:
                       itemView =  layoutInflater.inflate(R.layout.play_other_list, container, false);
                       imv_commanImage = itemView.findViewById(R.id.imv_commanImage);
                       imv_play = itemView.findViewById(R.id.imv_play);
                       imv_commanImage.setImageBitmap(items.get(position).getImg_first());
                       break;

                   case  4:
                       // Layout 4 reuses play_color_list, but shows the item's own bitmap, puts
                       // shapeName in the text and colours that text with colorCode.
                       itemView =  layoutInflater.inflate(R.layout.play_color_list, container, false);
                           imv_commanImage = itemView.findViewById(R.id.imv_commanImage);
                           tv_colorcode = itemView.findViewById(R.id.tv_clolorcode);
                           imv_play = itemView.findViewById(R.id.imv_play);
                           imv_commanImage.setImageBitmap(items.get(position).getImg_first());
                        tv_colorcode.setText(items.get(position).getShapeName());
                        tv_colorcode.setTextColor(Color.parseColor(items.get(position).getColorCode()));
                       break;

                   case  5:
                       // Case 5 builds the same page as cases 2 and 3.
                       itemView =  layoutInflater.inflate(R.layout.play_other_list, container, false);
                       imv_commanImage = itemView.findViewById(R.id.imv_commanImage);
                       imv_play = itemView.findViewById(R.id.imv_play);
                       imv_commanImage.setImageBitmap(items.get(position).getImg_first());
                       break;
                   default:
                       throw new IllegalStateException("Unexpected value: " + layoutpos);
               }
        container.addView(itemView);
        // position is captured when the page is built, so the callback gets the index this page
        // had at creation.
        imv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback !=null)
                {
                    callback.on_selected_Play(position, imv_play);
                }

            }
        });
        return itemView;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((RelativeLayout) object);
    }
    /**
     * The ImageView passed is the play image of the tapped page, for example so the callback can
     * change or animate it.
     */
    public interface CallbackOnPlay {
        public void on_selected_Play(int select_pos, ImageView myimageView);
    }


}
