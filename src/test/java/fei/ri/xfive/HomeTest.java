/*
 * Checks the home tab, index 0. A category button fills the list with its names and turns only
 * itself orange. A row tap searches that name in the browser, and a copy tap puts the name on the
 * clipboard with a toast.
 */
package fei.ri.xfive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fei.ri.xfive.entity.DataModel;

import kan.diqwet.xiaoshuo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    @Test
    public void tappedTabShowsItsNamesInOrange() {
        View home = tab(0).getView();
        click(home.findViewById(R.id.t2));
        RecyclerView list = home.findViewById(R.id.list);
        // One loop checks both row i and button i; only the tapped t2, at i 1, is orange and the
        // other three stay grey.
        for (int i = 0; i < 4; i++) {
            assertEquals(DataModel.getDiEr().get(i).name, ((TextView) row(list, i).findViewById(R.id.name)).getText());
            int color = ((TextView) home.findViewById(new int[]{R.id.t1, R.id.t2, R.id.t3, R.id.t4}[i])).getCurrentTextColor();
            assertEquals(Color.parseColor(i == 1 ? "#F39A3E" : "#A5A5A5"), color);
        }
    }

    @Test
    public void tappedRowIsSearchedInTheBrowser() {
        // With no button tapped the list shows getData, so row 2 is that list's third name.
        click(row(tab(0).getView().findViewById(R.id.list), 2));
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Decoding undoes Uri.encode, so the address must end with "=" followed by the plain name.
        assertTrue(Uri.decode(intent.getDataString()).endsWith("=" + DataModel.getData().get(2).name));
    }

    @Test
    public void copyButtonPutsTheNameOnTheClipboard() {
        click(row(tab(0).getView().findViewById(R.id.list), 1).findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(DataModel.getData().get(1).name, clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
