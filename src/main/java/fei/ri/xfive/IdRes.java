package fei.ri.xfive;

import kan.diqwet.xiaoshuo.R;

/**
 * The view ids that BzsFragment looks up itself.
 */
public final class IdRes {
    public static final int rv1 = R.id.rv1;
    public static final int rv = R.id.rv;
    public static final int backButton = R.id.backButton;
    public static final int tab1 = R.id.tab1;
    public static final int tab2 = R.id.tab2;
    public static final int tab3 = R.id.tab3;
    public static final int tab4 = R.id.tab4;
}
