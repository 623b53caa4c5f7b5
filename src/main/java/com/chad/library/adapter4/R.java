package com.chad.library.adapter4;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int brvah_leading_load_more = 2131558498;
        public static final int brvah_trailing_load_more = 2131558499;
    }

    public static final class id {
        public static final int BaseQuickAdapter_databinding_support = 2131361795;
        public static final int BaseQuickAdapter_dragging_support = 2131361796;
        public static final int BaseQuickAdapter_empty_view = 2131361797;
        public static final int BaseQuickAdapter_key_multi = 2131361798;
        public static final int BaseQuickAdapter_swiping_support = 2131361799;
        public static final int BaseQuickAdapter_viewholder_support = 2131361800;
        public static final int load_more_load_complete_view = 2131363526;
        public static final int load_more_load_end_view = 2131363527;
        public static final int load_more_load_fail_view = 2131363528;
        public static final int load_more_loading_view = 2131363529;
        public static final int loading_progress = 2131363533;
        public static final int loading_text = 2131363534;
    }
}
