/*
 * Tests the shelf tab (tab 2), whose RecyclerView lists BookModel rows stored through LitePal. It
 * covers the empty-state text, newest-first order in a three-column grid, adding a file picked
 * through InputActivity, opening a tapped book with ACTION_VIEW, and deleting a book from the
 * long-press dialog. Books are seeded straight into the database with save(), so the shelf finds
 * them when it is read.
 */
package fei.ri.xfive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fei.ri.xfive.activty.InputActivity;
import fei.ri.xfive.entity.BookModel;

import kan.diqwet.xiaoshuo.R;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShelfTest extends AppTest {
    private static final String EMPTY = "书架空空，点导入添加书籍";

    /**
     * Gives each book a content URI built from its name, so a test can check the exact path that
     * an open intent carries.
     */
    private static void book(String name) {
        BookModel book = new BookModel();
        book.name = name;
        book.path = "content://books/" + name;
        book.save();
    }

    private static String name(View tile) {
        return ((TextView) tile.findViewById(R.id.name)).getText().toString();
    }

    private RecyclerView shelf() {
        return tab(2).getView().findViewById(R.id.rv);
    }

    @Test
    public void booksShowNewestFirstInThreeColumnsOrTheEmptyLayout() {
        assertNotNull(text(row(shelf(), 0), EMPTY));
        book("一");
        book("二");
        // Both books were saved after the first shelf() call had built the tab. controller is
        // cleared before the shelf is read again, and the asserts that follow expect that shelf to
        // hold both books, newest first.
        controller = null;
        RecyclerView shelf = shelf();
        assertEquals(3, ((GridLayoutManager) shelf.getLayoutManager()).getSpanCount());
        assertEquals("二", name(row(shelf, 0)));
        assertEquals("一", name(row(shelf, 1)));
    }

    @Test
    public void pickedFileIsAddedToTheShelf() {
        RecyclerView shelf = shelf();
        click(activity.findViewById(R.id.input));
        InputActivity input = Robolectric.buildActivity(InputActivity.class, next()).setup().get();
        Intent picker = shadowOf(input).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Replies to the picker with RESULT_OK and a document URI, as the system picker would; the
        // database and the shelf are checked only after idle().
        shadowOf(input).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/三国.txt")));
        idle();
        // The earliest row by id is the picked file, and its tile is named after the URI's last
        // segment.
        assertEquals("content://docs/三国.txt", LitePal.order("id").find(BookModel.class).get(0).getPath());
        assertEquals("三国.txt", name(row(shelf, 0)));
    }

    @Test
    public void tappedBookOpensItsFileAndNothingElse() {
        book("水浒");
        click(row(shelf(), 0));
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://books/水浒", intent.getDataString());
        // A second next() must give null, so the tap started exactly one activity.
        assertNull(next());
    }

    @Test
    public void longPressThenDeleteRemovesTheBook() {
        book("红楼");
        RecyclerView shelf = shelf();
        // The long press opens a dialog, and clicking its delete text must empty the table, show
        // the success toast and bring back the empty layout.
        row(shelf, 0).performLongClick();
        click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals(0, LitePal.order("id").find(BookModel.class).size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(text(row(shelf, 0), EMPTY));
    }
}
