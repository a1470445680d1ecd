package roles

/** The role of a UI node, from its widget class. */
enum class UiRole {
    BUTTON, IMAGE_BUTTON, TEXT, EDIT_TEXT, IMAGE, CHECKBOX, SWITCH, RADIO_BUTTON, TOGGLE_BUTTON,
    SEEK_BAR, PROGRESS_BAR, SPINNER, LIST, GRID, RECYCLER, SCROLL_VIEW, HORIZONTAL_SCROLL_VIEW,
    VIEW_PAGER, WEB_VIEW, TAB, TOOLBAR, MENU_ITEM, CARD, LAYOUT, VIEW, UNKNOWN;

    companion object {
        // The first marker found in the simple class name decides; more specific markers come first.
        private val markers = listOf(
            "ImageButton" to IMAGE_BUTTON, "ToggleButton" to TOGGLE_BUTTON, "RadioButton" to RADIO_BUTTON,
            "CheckBox" to CHECKBOX, "Switch" to SWITCH, "Button" to BUTTON, "EditText" to EDIT_TEXT,
            "HorizontalScrollView" to HORIZONTAL_SCROLL_VIEW, "ScrollView" to SCROLL_VIEW,
            "RecyclerView" to RECYCLER, "ListView" to LIST, "GridView" to GRID, "ViewPager" to VIEW_PAGER,
            "WebView" to WEB_VIEW, "SeekBar" to SEEK_BAR, "ProgressBar" to PROGRESS_BAR, "Spinner" to SPINNER,
            "Toolbar" to TOOLBAR, "MenuItem" to MENU_ITEM, "TabView" to TAB, "TabWidget" to TAB, "Card" to CARD,
            "Image" to IMAGE, "Text" to TEXT, "Layout" to LAYOUT, "ViewGroup" to LAYOUT, "View" to VIEW
        )

        /** The role of a node of the class named [className]. */
        @JvmStatic
        fun of(className: String): UiRole {
            // Only the simple name is tested, so a package name that contains a marker cannot
            // decide the role.
            val name = className.substringAfterLast('.')
            // Matches are by substring, in list order. ImageButton matches before Button, and
            // TextView matches Text before View. A name with no marker, such as Chronometer, gives
            // UNKNOWN.
            return markers.firstOrNull { (marker, _) -> name.contains(marker) }?.second ?: UNKNOWN
        }
    }
}
