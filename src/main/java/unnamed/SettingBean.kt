package unnamed

/** The user center's settings from the backend: three row lists and some texts. */
class SettingBean(
    val avatarUrl: String? = null,
    val sdkList: String? = null,
    val cancelText: String? = null,
    val topItems: List<Item>? = null,
    val items: List<Item>? = null,
    val bottomItems: List<Item>? = null,
) {
    /** One row: [redDot] non-blank shows the red dot; [iconUrl] blank hides the icon. */
    class Item(
        val title: String = "",
        val redDot: String? = null,
        val isHighlight: Boolean = false,
        val iconUrl: String = "",
        var checked: Boolean = false,
    )
}
