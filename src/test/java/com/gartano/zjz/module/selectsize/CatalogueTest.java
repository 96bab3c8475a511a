/*
 * Runs the home tab, spec search and spec page under Robolectric against the stub server's
 * catalogue, and checks what each screen shows, what a tap stores in SharePreUtils and which
 * activity it starts. The spec id passes between screens through the "specId" preference. The tap
 * tests read it back after a click, and the spec-page tests write it before opening
 * SelectSizeActivity. waitFor from AppTestBase is used wherever a screen fills in after a reply
 * arrives.
 */
package com.gartano.zjz.module.selectsize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.base.ui.adapter.RVSimpleAdapter;
import com.gartano.zjz.AppTestBase;
import com.gartano.zjz.R;
import com.gartano.zjz.activity.MainActivity;
import com.gartano.zjz.bean.size.SelectSizeNewBean;
import com.gartano.zjz.module.search.SearchActivity;
import com.gartano.zjz.utils.SharePreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;


/** Home tab, spec search and the spec page, against the stub server's catalogue. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogueTest extends AppTestBase {

    @Test
    public void homeTabShowsCommonAndHotSpecsAndATapStoresTheSpec() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout common = main.findViewById(R.id.common_lay);
        LinearLayout hot1 = main.findViewById(R.id.hot_lay_line1);
        LinearLayout hot2 = main.findViewById(R.id.hot_lay_line2);
        // The rows fill in only after the catalogue reply arrives, so the texts are read only once
        // there are 6 common items and two hot lines of 3 each.
        waitFor(() -> common.getChildCount() == 6 && hot1.getChildCount() == 3 && hot2.getChildCount() == 3);
        assertEquals("一寸", text(common.getChildAt(0)));
        // The label is shortened with "...", while the intent checked below carries the full title
        // "计算机等级考试".
        assertEquals("计算机等级...", text(hot2.getChildAt(1)));

        // The numbers expected below (144*192 px, id 11, #438EDB) are the stub catalogue's entry
        // for this item.
        hot2.getChildAt(1).performClick();
        assertEquals(144, new SharePreUtils().getInt("widthPx", 0));
        assertEquals(192, new SharePreUtils().getInt("heightPx", 0));
        assertEquals("11", new SharePreUtils().getString("specId", ""));
        assertEquals("#438EDB", new SharePreUtils().getString("SpecColor", ""));
        // getNextStartedActivity removes the intent it returns, so the check after the more_spec
        // click sees only the intent started by that click.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectSizeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("计算机等级考试", next.getStringExtra(SelectSizeActivity.TITLE));

        main.findViewById(R.id.more_spec).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchListsMatchingSpecsAndAllForAnEmptyKeyword() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView rv = search.findViewById(R.id.rv);
        // Before any search the list holds 12 specs; the blank-keyword search at the end must
        // bring back the same count.
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        EditText keyword = search.findViewById(R.id.search_edt);
        keyword.setText("护照");
        search.findViewById(R.id.search_searbutton).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        @SuppressWarnings("unchecked")
        RVSimpleAdapter<SelectSizeNewBean> adapter = (RVSimpleAdapter<SelectSizeNewBean>) rv.getAdapter();
        for (int i = 0; i < 3; i++) {
            // Each hit must contain the keyword in its title or its info, the two fields the
            // stub's spec/search matches on.
            assertTrue((adapter.getData(i).getTitle() + adapter.getData(i).getInfo()).contains("护照"));
        }

        // Measuring and laying out the list binds its view holders; without this step
        // findViewHolderForAdapterPosition(2) would have no holder to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The third result is the spec with id 8 in the stub data, and a tap stores its id just as
        // on the home tab.
        assertEquals("8", new SharePreUtils().getString("specId", ""));
        assertEquals(SelectSizeActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // A keyword of a single space must count as empty and list every spec again.
        keyword.setText(" ");
        search.findViewById(R.id.search_searbutton).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
    }

    @Test
    public void specPageShowsTheSpec() {
        // The page reads the spec from this preference, and the intent built by open carries only
        // the title; spec 7 is expected to give 2.6*3.2cm and 358*441px.
        new SharePreUtils().putString("specId", "7");
        SelectSizeActivity page = open();
        TextView title = page.findViewById(R.id.title_tx);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("规格名称:身份证", title.getText().toString());
        assertEquals("打印尺寸:2.6*3.2cm", ((TextView) page.findViewById(R.id.printsize_tx)).getText().toString());
        assertEquals("像素尺寸:358*441px", ((TextView) page.findViewById(R.id.pxsize_tx)).getText().toString());
        // Loading the page also stores the spec's title under "specTitle".
        assertEquals("身份证", new SharePreUtils().getString("specTitle", ""));
    }

    @Test
    public void refusedConsentOpensNoPicker() {
        new SharePreUtils().putString("specId", "1");
        SelectSizeActivity page = open();
        waitFor(() -> ((TextView) page.findViewById(R.id.title_tx)).getText().length() > 0);
        // buttonMiddle is the refusing button here: after it, no activity was started for a result
        // and no fragment is left.
        consent(page, R.id.buttonMiddle);
        assertNull(shadowOf(page).getNextStartedActivityForResult());
        assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
    }

    private static SelectSizeActivity open() {
        // Builds the spec page with only the TITLE extra, so callers must set "specId" first.
        return Robolectric.buildActivity(SelectSizeActivity.class, new Intent().putExtra(SelectSizeActivity.TITLE, "身份证")).setup().get();
    }

    /** Taps the photo button, then the given button of the face-data consent dialog. */
    private static void consent(SelectSizeActivity page, int button) {
        page.findViewById(R.id.photo_btn).performClick();
        // The dialog is looked up by its tag "face_auth_dialog". The helper returns only after
        // that tag is gone, so callers check the outcome after the dialog has been dismissed.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("face_auth_dialog") != null);
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("face_auth_dialog");
        dialog.requireDialog().findViewById(button).performClick();
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("face_auth_dialog") == null);
    }

    private static String text(View item) {
        // Reads the R.id.text label inside one home-tab item view.
        return ((TextView) item.findViewById(R.id.text)).getText().toString();
    }
}
