/*
 * Banner data whose properties are all nullable and default to null; toString labels its output
 * InfoBanner rather than the class name and lists all nine properties.
 */
package unnamed

data class InfoBanner2(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val mobileImage: String? = null,
    val rknToken: String? = null,
    val text: String? = null,
    val title: String? = null,
    val buttonText: String? = null,
    val url: String? = null
) {
    override fun toString(): String {
        return "InfoBanner(id=$id, name=$name, type=$type, mobileImage=$mobileImage, rknToken=$rknToken, text=$text, title=$title, buttonText=$buttonText, url=$url)"
    }
}
