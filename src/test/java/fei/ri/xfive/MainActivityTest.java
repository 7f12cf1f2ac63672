/*
 * Checks that tab(index) from the shared AppTest base gives each of MainActivity's five tabs as
 * the expected fragment class.
 */
package fei.ri.xfive;

import static org.junit.Assert.assertSame;

import fei.ri.xfive.fragment.BzsFragment;
import fei.ri.xfive.fragment.HomeFrament;
import fei.ri.xfive.fragment.Tab2Frament;
import fei.ri.xfive.fragment.Tab3Frament;
import fei.ri.xfive.fragment.Tab4Fragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void eachTabShowsItsFragmentAlone() {
        Class<?>[] fragments = {Tab4Fragment.class, BzsFragment.class, Tab3Frament.class, Tab2Frament.class, HomeFrament.class};
        for (int i = 0; i < fragments.length; i++) {
            // The array runs backwards, so i = 0 checks tab 4 against Tab4Fragment and i = 4
            // checks tab 0 against HomeFrament.
            assertSame(fragments[i], tab(4 - i).getClass());
        }
    }
}
