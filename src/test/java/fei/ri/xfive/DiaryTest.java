/*
 * Drives the diary tab, index 1, against the LitePal store. Notes are saved straight into the
 * database or through NoteActivity, then checked in the tab's list, in its empty view and in the
 * database. The note helper sets perfectTime to "time " plus longTime, so a note can be found by
 * either value.
 */
package fei.ri.xfive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fei.ri.xfive.activty.NoteActivity;
import fei.ri.xfive.entity.Tab3Model;

import kan.diqwet.xiaoshuo.R;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class DiaryTest extends AppTest {
    private static void note(String longTime, String content) {
        Tab3Model note = new Tab3Model();
        note.longTime = longTime;
        note.perfectTime = "time " + longTime;
        note.content = content;
        note.save();
    }

    private static String content(View row) {
        return ((TextView) row.findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void notesShowNewestFirstAndTheEmptyViewOnlyWithNone() {
        assertEquals(View.VISIBLE, tab(1).getView().findViewById(R.id.empty_view).getVisibility());
        note("1", "旧");
        note("2", "新");
        // The notes were saved after the tab first loaded; the test relies on pausing and resuming
        // the activity for the list to show them.
        controller.pause().resume();
        View diary = tab(1).getView();
        assertEquals(View.GONE, diary.findViewById(R.id.empty_view).getVisibility());
        // Note "2" was saved after note "1" and is expected first, as rows run newest first.
        assertEquals("新", content(row(diary.findViewById(R.id.list), 0)));
        assertEquals("旧", content(row(diary.findViewById(R.id.list), 1)));
    }

    @Test
    public void plusWritesANewNoteOnceTheStoragePermissionIsHeld() {
        tab(1);
        click(activity.findViewById(R.id.topbar_right_btn));
        // Drains any intent the click started before the prompt, so the later assertNull sees only
        // what followed the refusal.
        next();
        ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED, and a refusal must start no editor.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{-1});
        idle();
        assertNull(next());
        // Grants the permission in the shadow application before reporting 0, PERMISSION_GRANTED,
        // so a fresh check of the permission also passes.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{0});
        idle();
        Intent intent = next();
        // pos 0 tells NoteActivity to write a new note.
        assertEquals(0, intent.getIntExtra("pos", -1));
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
        ((EditText) note.findViewById(R.id.content)).setText("今天");
        click(note.findViewById(R.id.save));
        controller.pause().resume();
        assertEquals("今天", content(row(tab(1).getView().findViewById(R.id.list), 0)));
    }

    @Test
    public void tappedNoteOpensForEditing() {
        note("1", "草稿");
        // The editor opening with 草稿 shows that the intent carried this note's key.
        click(row(tab(1).getView().findViewById(R.id.list), 0));
        Intent intent = next();
        assertEquals(1, intent.getIntExtra("pos", -1));
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
        EditText content = note.findViewById(R.id.content);
        assertEquals("草稿", content.getText().toString());
        content.setText("定稿");
        click(note.findViewById(R.id.save));
        // The row found by the old shown time holds the new text, so saving updated the same note
        // instead of adding another.
        assertEquals("定稿", LitePal.where("perfectTime=?", "time 1").find(Tab3Model.class).get(0).content);
    }

    @Test
    public void longPressThenConfirmDeletesTheNote() {
        note("1", "留");
        note("2", "删");
        RecyclerView list = tab(1).getView().findViewById(R.id.list);
        // Row 0 is the newest note, "删", so confirming the dialog deletes longTime "2" and leaves
        // "留" as the only row.
        row(list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, LitePal.where("longTime=?", "2").find(Tab3Model.class).size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("留", content(row(list, 0)));
    }
}
