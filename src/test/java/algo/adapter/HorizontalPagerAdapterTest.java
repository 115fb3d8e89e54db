/*
 * Checks under Robolectric that HorizontalPagerAdapter builds each page as an ImageView showing
 * its own item's bitmap. The check uses object identity across three 1x1 items.
 */
package algo.adapter;

import static org.junit.Assert.assertSame;

import algo.model.KidsImageItemsModel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HorizontalPagerAdapterTest {
    @Test
    public void eachPageShowsItsOwnImageAfterAClickOnALaterItem() {
        Context context = RuntimeEnvironment.getApplication();
        List<KidsImageItemsModel> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each item gets its own Bitmap object, so assertSame can tell the pages apart even
            // though all are the same size.
            items.add(new KidsImageItemsModel(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        // The loop asks for pages 0, 1 and 2 in order, and each must still show its own bitmap.
        HorizontalPagerAdapter adapter = new HorizontalPagerAdapter(context, items, true, 2);
        FrameLayout container = new FrameLayout(context);
        for (int position : new int[] {0, 1, 2}) {
            ImageView page = (ImageView) adapter.instantiateItem(container, position);
            // assertSame compares the Bitmap objects themselves, so a page showing a neighbour's
            // bitmap fails.
            assertSame(items.get(position).getBitmap(), ((BitmapDrawable) page.getDrawable()).getBitmap());
        }
    }
}
