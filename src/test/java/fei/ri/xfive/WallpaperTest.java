/*
 * Tests the wallpaper tab (tab 3) and the quotes tab (tab 4). Category tiles in rv1 start
 * BzlistActivity with a tag and a first image, and that activity's grid then lists the category's
 * asset images. The four tab labels reload the main grid and recolour themselves. Tapping a grid
 * tile shows its image full screen through g.a.a.a, and the test checks the first pixel of the
 * decoded bitmap in native graphics mode.
 */
package fei.ri.xfive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fei.ri.xfive.activty.BzlistActivity;
import fei.ri.xfive.entity.YouxiModel;

import kan.diqwet.xiaoshuo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class WallpaperTest extends AppTest {
    /**
     * Takes the model behind a grid position from the adapter, so image URLs are checked without
     * rendering any tiles.
     */
    private static String image(RecyclerView grid, int position) {
        return ((YouxiModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(position)).getImg();
    }

    @Test
    public void categoryOpensItsWallpapers() {
        // The category at position 2 must send the tag 动漫 and dongman_1 as its first image.
        click(row(tab(3).getView().findViewById(R.id.rv1), 2));
        Intent intent = next();
        assertEquals("动漫", intent.getStringExtra("tag"));
        assertEquals("file:///android_asset/bizhi/dongman_1.png", intent.getStringExtra("imgurl"));
        RecyclerView grid = Robolectric.buildActivity(BzlistActivity.class, intent).setup().get().findViewById(R.id.rv);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The grid holds dongman_1 to dongman_3, so index 2 is dongman_3.
        assertEquals("file:///android_asset/bizhi/dongman_3.png", image(grid, 2));
    }

    @Test
    public void tabsLoadTheirFiles() {
        View wallpapers = tab(3).getView();
        RecyclerView grid = wallpapers.findViewById(R.id.rv);
        assertEquals("file:///android_asset/bizhi/aiqing_1.png", image(grid, 0));
        // Clicking the third label switches the grid to the dongman files, so index 1 becomes
        // dongman_2.
        click(wallpapers.findViewById(R.id.tab3));
        assertEquals("file:///android_asset/bizhi/dongman_2.png", image(grid, 1));
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
        for (int i = 0; i < 4; i++) {
            int color = ((TextView) wallpapers.findViewById(tabs[i])).getCurrentTextColor();
            // Only the selected label (i = 2) gets #F39A3E; the other three keep #A5A5A5.
            assertEquals(Color.parseColor(i == 2 ? "#F39A3E" : "#A5A5A5"), color);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappedTileShowsItsImageFullScreen() throws InterruptedException {
        click(row(tab(3).getView().findViewById(R.id.rv), 1));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The dialog's content frame holds the ImageView that was set as its content view, as its
        // first child.
        ImageView image = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        // Glide loads off the main thread, so the test polls up to 100 times, 20 ms apart (about 2
        // s in all), calling idle() each round until a BitmapDrawable arrives.
        for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle();
        }
        // A real pixel value can be read only from a decoded image, which is why this test runs in
        // NATIVE graphics mode.
        assertEquals(Color.rgb(200, 40, 70), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void quotesTabIsTitled() {
        QMUITopBarLayout topbar = tab(4).getView().findViewById(R.id.topbar);
        assertEquals("语录", topbar.getTopBar().getTitle().toString());
    }
}
