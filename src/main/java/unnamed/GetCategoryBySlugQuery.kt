/*
 * Defines one GraphQL query for the Apollo runtime. It supplies the document text, the variables
 * and a reader that turns the response into the nested Data, Category and child classes. The parse
 * overloads hand the source to SimpleOperationResponseParser with this operation, and
 * responseFieldMapper reads the category object through readCategory. Data.marshaller runs the
 * reverse path through marshal. Both directions share the companion's ResponseField constants, so
 * a field added to the document needs a constant, a reader call and a writer call.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The listing's category (GetCategoryBySlug): its description, tree branch, quick filters (dynamic
 * categories), promo banners and breadcrumbs, on the app's Apollo client. The fixed
 * dynamicCategoriesFrom and dynamicCategoriesSize variables aren't properties, so equals compares
 * only storeId, slug and inStock.
 */
data class GetCategoryBySlugQuery(
    val storeId: Int,
    val slug: String,
    val inStock: Boolean,
) : Query<GetCategoryBySlugQuery.Data, GetCategoryBySlugQuery.Data, Operation.Variables> {

    /**
     * Built once per instance and captures the three constructor values. The transient flag keeps
     * this anonymous object out of Java serialization of the query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The document declares dynamicCategoriesFrom and dynamicCategoriesSize as non-null Int!,
        // so both are always sent, as 0 and 20.
        override fun valueMap(): Map<String, Any> = mapOf(
            "storeId" to storeId, "slug" to slug, "inStock" to inStock,
            "dynamicCategoriesFrom" to 0, "dynamicCategoriesSize" to 20,
        )

        // Writes the same five values as valueMap, each with its typed writer. The constants 0 and
        // 20 appear here, in valueMap, in hashCode and in toString, so all four must agree.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("storeId", storeId)
            writer.writeString("slug", slug)
            writer.writeBoolean("inStock", inStock)
            writer.writeInt("dynamicCategoriesFrom", 0)
            writer.writeInt("dynamicCategoriesSize", 20)
        }
    }

    /**
     * The document declares five variables, but category uses only three of them;
     * dynamicCategoriesFrom and dynamicCategoriesSize feed the dynamic_categories arguments.
     * Aliases such as parentId: parent_id are the names the reader looks up, and the MobileLinks
     * fragment follows the operation in the same string.
     */
    fun description(): String = "query GetCategoryBySlug(\$storeId: Int!, \$slug: String!, \$inStock: Boolean!, \$dynamicCategoriesFrom: Int!, \$dynamicCategoriesSize: Int!) { category(storeId: \$storeId, slug: \$slug, inStock: \$inStock) { id parentId: parent_id categoryType: category_type slug name total description { main top } links { __typename ...MobileLinks } treeBranch { id slug children { id slug name children { id slug name } } } dynamicCategories: dynamic_categories(from: \$dynamicCategoriesFrom, size: \$dynamicCategoriesSize) { id name dynamicProductSettings: dynamic_product_settings { type attributeId: attribute_id slugs minValue: min_value maxValue: max_value } } promoBanners: promo_banners { id name mobileImage: mobile_image url rknToken: rkn_token legalName inn menuImage: menu_image alcoguru } breadcrumbs { id parentId: parent_id name } } }  fragment MobileLinks on CategoryLinks { deeplink: mobile_deep_link link: mobile_link }"

    /**
     * Returns the same text as description(), so any edit to the document reaches both.
     */
    override fun queryDocument(): String = description()

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed string that is not computed from description() here, so editing the document leaves
     * it unchanged.
     */
    override fun operationId(): String = "93c20863cfbd067aad62a9a22dd80fca81ca7ba612ee6eea5854c6d547b74859"

    /**
     * Reads only the top-level category object; an absent category gives Data(null).
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        Data(reader.readObject(CATEGORY) { readCategory(it) })
    }

    /**
     * Data is already the query's own data type, so it is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Every other parse overload ends up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Every field in this query uses a built-in scalar type and none uses a custom type, so the
     * default adapters cover them all.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, in the parameter order of
     * the three-flag overload, so this body carries the full document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same body as the overload above, with the default adapters.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    // The fixed dynamicCategoriesFrom (0) and dynamicCategoriesSize (20) take part in hashing and printing
    override fun hashCode(): Int {
        // Folds each value in as result * 31 + hash. Integer.hashCode(0) is 0 and
        // Integer.hashCode(20) is 20, and they are the same for every instance, so queries that
        // are equal on the three properties still get equal hashes. For example, storeId = 1
        // starts the result at 1.
        var result = Integer.hashCode(storeId)
        result = result * 31 + slug.hashCode()
        result = result * 31 + inStock.hashCode()
        result = result * 31 + Integer.hashCode(0)
        result = result * 31 + Integer.hashCode(20)
        return result
    }

    /**
     * Prints the two fixed values as literals after the three properties.
     */
    override fun toString(): String =
        "GetCategoryBySlugQuery(storeId=$storeId, slug=$slug, inStock=$inStock, dynamicCategoriesFrom=0, dynamicCategoriesSize=20)"

    /**
     * The constructor order is name, id, parentId, and readCategory builds this class by position
     * in that order.
     */
    data class Breadcrumb(
        val name: String?,
        val id: Int?,
        val parentId: Int?,
    ) {
        // Hashing and printing follow the id, parentId, name order
        override fun hashCode(): Int {
            // With id = 1 and parentId and name both null, the result goes 1, then 1 * 31 + 0 =
            // 31, then 31 * 31 + 0 = 961.
            var result = id?.hashCode() ?: 0
            result = result * 31 + (parentId?.hashCode() ?: 0)
            result = result * 31 + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Breadcrumb(id=$id, parentId=$parentId, name=$name)"
    }

    /**
     * Every field is nullable, matching the optional ResponseField constants. An absent list stays
     * null, while a list that is present has its null items removed by objects.
     */
    data class Category(
        val id: Int?,
        val parentId: Int?,
        val categoryType: String?,
        val slug: String?,
        val name: String?,
        val total: Int?,
        val description: Description?,
        val links: Links?,
        val treeBranch: TreeBranch?,
        val dynamicCategories: List<DynamicCategory>?,
        val promoBanners: List<PromoBanner>?,
        val breadcrumbs: List<Breadcrumb>?,
    )

    /**
     * The deepest level of the tree branch. The document selects children only two levels deep, so
     * this class has no children field.
     */
    data class Child1(
        val id: Int?,
        val slug: String?,
        val name: String?,
    )

    /**
     * The middle tree level. Its children are read and written with the same CHILDREN constant as
     * the level above.
     */
    data class Child(
        val id: Int?,
        val slug: String?,
        val name: String?,
        val children: List<Child1>?,
    )

    data class Description(
        val main: String?,
        val top: String?,
    )

    /**
     * The constructor takes name before id, so the positional call in readCategory passes the NAME
     * value first.
     */
    data class DynamicCategory(
        val name: String?,
        val id: Int?,
        val dynamicProductSettings: List<DynamicProductSetting>?,
    ) {
        // Hashing and printing follow the id, name, dynamicProductSettings order
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = result * 31 + (name?.hashCode() ?: 0)
            // A null list adds 0, while an empty list adds its List hashCode of 1, so null and
            // empty settings hash differently.
            result = result * 31 + (dynamicProductSettings?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "DynamicCategory(id=$id, name=$name, dynamicProductSettings=$dynamicProductSettings)"
    }

    /**
     * One setting of a dynamic category. minValue and maxValue are read as doubles, and slugs is
     * read as a list of strings with null entries dropped.
     */
    data class DynamicProductSetting(
        val type: String?,
        val attributeId: Int?,
        val slugs: List<String>?,
        val minValue: Double?,
        val maxValue: Double?,
    )

    /**
     * __typename is the only non-null field here. readCategory enforces it with !!, which throws
     * NullPointerException if the read returns null.
     */
    data class Links(
        val __typename: String,
        val mobileLinks: MobileLinks,
    )

    /**
     * Nine nullable fields. They are built by position in readCategory and written back one by one
     * in marshal.
     */
    data class PromoBanner(
        val id: Int?,
        val name: String?,
        val mobileImage: String?,
        val url: String?,
        val rknToken: String?,
        val legalName: String?,
        val inn: String?,
        val menuImage: String?,
        val alcoguru: Boolean?
    )

    /**
     * The constructor order is slug, id, children, and the positional call in readCategory follows
     * it.
     */
    data class TreeBranch(
        val slug: String?,
        val id: Int?,
        val children: List<Child>?,
    ) {
        // Hashing and printing follow the id, slug, children order
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = result * 31 + (slug?.hashCode() ?: 0)
            result = result * 31 + (children?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "TreeBranch(id=$id, slug=$slug, children=$children)"
    }

    /**
     * The root of the response. A null category is marshalled as a null object.
     */
    data class Data(val category: Category?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(CATEGORY, category?.let { marshal(it) })
        }
    }

    /**
     * The response's fields, read and written by the names the document gives them (its aliases).
     * Order doesn't matter: each field is its own constant.
     */
    companion object {
        /**
         * Returned by name() and matches the operation name in the document text.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String = "GetCategoryBySlug"
        }

        /**
         * Builds the argument form that marks a value as a reference to a named query variable
         * instead of a literal.
         */
        private fun variable(name: String) = mapOf("kind" to "Variable", "variableName" to name)

        /**
         * The category field's arguments refer to three variables; the two paging variables are
         * bound only on DYNAMIC_CATEGORIES.
         */
        private val CATEGORY = ResponseField.forObject("category", "category",
            mapOf("storeId" to variable("storeId"), "slug" to variable("slug"), "inStock" to variable("inStock")), true, null)
        /**
         * ID, SLUG, NAME and PARENT_ID are each reused by every nested object that selects that
         * field. A constant only names the field and its arguments and optionality, so the same
         * constant serves at any depth.
         */
        private val ID = ResponseField.forInt("id", "id", null, true, null)
        private val PARENT_ID = ResponseField.forInt("parentId", "parent_id", null, true, null)
        private val CATEGORY_TYPE = ResponseField.forString("categoryType", "category_type", null, true, null)
        private val SLUG = ResponseField.forString("slug", "slug", null, true, null)
        private val NAME = ResponseField.forString("name", "name", null, true, null)
        private val TOTAL = ResponseField.forInt("total", "total", null, true, null)
        private val DESCRIPTION = ResponseField.forObject("description", "description", null, true, null)
        private val MAIN = ResponseField.forString("main", "main", null, true, null)
        private val TOP = ResponseField.forString("top", "top", null, true, null)
        private val LINKS = ResponseField.forObject("links", "links", null, true, null)
        /**
         * The only constant marked non-optional (false), matching the non-null __typename in
         * Links.
         */
        private val TYPENAME = ResponseField.forString("__typename", "__typename", null, false, null)
        /**
         * Read under the alias deeplink, which the fragment gives to mobile_deep_link.
         */
        private val DEEPLINK = ResponseField.forString("deeplink", "mobile_deep_link", null, true, null)
        private val LINK = ResponseField.forString("link", "mobile_link", null, true, null)
        private val TREE_BRANCH = ResponseField.forObject("treeBranch", "treeBranch", null, true, null)
        private val CHILDREN = ResponseField.forList("children", "children", null, true, null)
        /**
         * Binds from and size to the two paging variables, so each request sends the fixed 0 and
         * 20 through them.
         */
        private val DYNAMIC_CATEGORIES = ResponseField.forList("dynamicCategories", "dynamic_categories",
            mapOf("from" to variable("dynamicCategoriesFrom"), "size" to variable("dynamicCategoriesSize")), true, null)
        private val DYNAMIC_PRODUCT_SETTINGS = ResponseField.forList("dynamicProductSettings", "dynamic_product_settings", null, true, null)
        private val TYPE = ResponseField.forString("type", "type", null, true, null)
        private val ATTRIBUTE_ID = ResponseField.forInt("attributeId", "attribute_id", null, true, null)
        private val SLUGS = ResponseField.forList("slugs", "slugs", null, true, null)
        private val MIN_VALUE = ResponseField.forDouble("minValue", "min_value", null, true, null)
        private val MAX_VALUE = ResponseField.forDouble("maxValue", "max_value", null, true, null)
        private val PROMO_BANNERS = ResponseField.forList("promoBanners", "promo_banners", null, true, null)
        private val MOBILE_IMAGE = ResponseField.forString("mobileImage", "mobile_image", null, true, null)
        private val URL = ResponseField.forString("url", "url", null, true, null)
        private val RKN_TOKEN = ResponseField.forString("rknToken", "rkn_token", null, true, null)
        /**
         * legalName has no alias in the document, so its response name and field name are the
         * same.
         */
        private val LEGAL_NAME = ResponseField.forString("legalName", "legalName", null, true, null)
        private val INN = ResponseField.forString("inn", "inn", null, true, null)
        private val MENU_IMAGE = ResponseField.forString("menuImage", "menu_image", null, true, null)
        private val ALCOGURU = ResponseField.forBoolean("alcoguru", "alcoguru", null, true, null)
        private val BREADCRUMBS = ResponseField.forList("breadcrumbs", "breadcrumbs", null, true, null)

        /**
         * Reads a list of objects and drops null items, and an absent list stays null. For
         * example, [a, null, b] becomes [a, b].
         */
        private fun <T : Any> ResponseReader.objects(field: ResponseField, read: (ResponseReader) -> T): List<T>? =
            readList(field) { item -> item.readObject { read(it) } }?.filterNotNull()

        /**
         * Builds the whole Category tree in one pass, with one lambda per nested object or list.
         * Constructors are called by position, so the argument order must match each data class's
         * declared order; Breadcrumb, for example, takes name first.
         */
        private fun readCategory(r: ResponseReader) = Category(
            id = r.readInt(ID), parentId = r.readInt(PARENT_ID), categoryType = r.readString(CATEGORY_TYPE),
            slug = r.readString(SLUG), name = r.readString(NAME), total = r.readInt(TOTAL),
            description = r.readObject(DESCRIPTION) { Description(it.readString(MAIN), it.readString(TOP)) },
            // The MobileLinks fragment's fields stand in the links object itself.
            links = r.readObject(LINKS) { Links(it.readString(TYPENAME)!!, MobileLinks(it.readString(DEEPLINK), it.readString(LINK))) },
            treeBranch = r.readObject(TREE_BRANCH) { branch ->
                TreeBranch(branch.readString(SLUG), branch.readInt(ID), branch.objects(CHILDREN) { child ->
                    Child(child.readInt(ID), child.readString(SLUG), child.readString(NAME),
                        child.objects(CHILDREN) { Child1(it.readInt(ID), it.readString(SLUG), it.readString(NAME)) })
                })
            },
            dynamicCategories = r.objects(DYNAMIC_CATEGORIES) { dynamic ->
                DynamicCategory(dynamic.readString(NAME), dynamic.readInt(ID), dynamic.objects(DYNAMIC_PRODUCT_SETTINGS) {
                    // Reads slugs as plain strings and drops null entries, the same way objects
                    // does for lists of objects.
                    DynamicProductSetting(it.readString(TYPE), it.readInt(ATTRIBUTE_ID), it.readList(SLUGS) { slug -> slug.readString() }?.filterNotNull(),
                        it.readDouble(MIN_VALUE), it.readDouble(MAX_VALUE))
                })
            },
            promoBanners = r.objects(PROMO_BANNERS) {
                // The arguments follow PromoBanner's declaration order, from id to alcoguru.
                PromoBanner(it.readInt(ID), it.readString(NAME), it.readString(MOBILE_IMAGE), it.readString(URL), it.readString(RKN_TOKEN),
                    it.readString(LEGAL_NAME), it.readString(INN), it.readString(MENU_IMAGE), it.readBoolean(ALCOGURU))
            },
            breadcrumbs = r.objects(BREADCRUMBS) { Breadcrumb(it.readString(NAME), it.readInt(ID), it.readInt(PARENT_ID)) },
        )

        /**
         * A null list maps to null, and every list writer below uses items?.forEach, so a null
         * list writes no items.
         */
        private fun <T> objects(list: List<T>?, marshal: (T) -> ResponseFieldMarshaller) =
            list?.map { marshal(it) }

        /**
         * Mirrors readCategory field by field, using the same constants. Each nested object gets
         * its own ResponseFieldMarshaller, and each list of objects is written item by item
         * through writeObject.
         */
        private fun marshal(c: Category): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { w ->
            w.writeInt(ID, c.id); w.writeInt(PARENT_ID, c.parentId); w.writeString(CATEGORY_TYPE, c.categoryType)
            w.writeString(SLUG, c.slug); w.writeString(NAME, c.name); w.writeInt(TOTAL, c.total)
            // A null description is written as a null object, not an empty one.
            w.writeObject(DESCRIPTION, c.description?.let { d -> ResponseFieldMarshaller.invoke { it.writeString(MAIN, d.main); it.writeString(TOP, d.top) } })
            w.writeObject(LINKS, c.links?.let { l ->
                ResponseFieldMarshaller.invoke {
                    // The fragment's two fields are written flat into the links object next to
                    // __typename, the same shape readCategory reads.
                    it.writeString(TYPENAME, l.__typename); it.writeString(DEEPLINK, l.mobileLinks.deeplink); it.writeString(LINK, l.mobileLinks.link)
                }
            })
            w.writeObject(TREE_BRANCH, c.treeBranch?.let { b ->
                ResponseFieldMarshaller.invoke { bw ->
                    bw.writeString(SLUG, b.slug); bw.writeInt(ID, b.id)
                    // Writes two levels of children, each as a list of objects built by the
                    // objects helper.
                    bw.writeList(CHILDREN, objects(b.children) { child ->
                        ResponseFieldMarshaller.invoke { cw ->
                            cw.writeInt(ID, child.id); cw.writeString(SLUG, child.slug); cw.writeString(NAME, child.name)
                            cw.writeList(CHILDREN, objects(child.children) { leaf ->
                                ResponseFieldMarshaller.invoke { it.writeInt(ID, leaf.id); it.writeString(SLUG, leaf.slug); it.writeString(NAME, leaf.name) }
                            }) { items, writer -> items?.forEach { writer.writeObject(it) } }
                        }
                    }) { items, writer -> items?.forEach { writer.writeObject(it) } }
                }
            })
            w.writeList(DYNAMIC_CATEGORIES, objects(c.dynamicCategories) { d ->
                ResponseFieldMarshaller.invoke { dw ->
                    dw.writeString(NAME, d.name); dw.writeInt(ID, d.id)
                    dw.writeList(DYNAMIC_PRODUCT_SETTINGS, objects(d.dynamicProductSettings) { s ->
                        ResponseFieldMarshaller.invoke { sw ->
                            sw.writeString(TYPE, s.type); sw.writeInt(ATTRIBUTE_ID, s.attributeId)
                            // The one list of scalars in this query, written one string at a time.
                            sw.writeList(SLUGS, s.slugs) { items, writer -> items?.forEach { writer.writeString(it) } }
                            sw.writeDouble(MIN_VALUE, s.minValue); sw.writeDouble(MAX_VALUE, s.maxValue)
                        }
                    }) { items, writer -> items?.forEach { writer.writeObject(it) } }
                }
            }) { items, writer -> items?.forEach { writer.writeObject(it) } }
            w.writeList(PROMO_BANNERS, objects(c.promoBanners) { p ->
                ResponseFieldMarshaller.invoke { pw ->
                    pw.writeInt(ID, p.id); pw.writeString(NAME, p.name); pw.writeString(MOBILE_IMAGE, p.mobileImage); pw.writeString(URL, p.url)
                    pw.writeString(RKN_TOKEN, p.rknToken); pw.writeString(LEGAL_NAME, p.legalName); pw.writeString(INN, p.inn)
                    pw.writeString(MENU_IMAGE, p.menuImage); pw.writeBoolean(ALCOGURU, p.alcoguru)
                }
            }) { items, writer -> items?.forEach { writer.writeObject(it) } }
            // Each value is tied to its own field constant, so writing id, parentId, name in this
            // order does not mix values with the name-first constructor.
            w.writeList(BREADCRUMBS, objects(c.breadcrumbs) { b ->
                ResponseFieldMarshaller.invoke { it.writeInt(ID, b.id); it.writeInt(PARENT_ID, b.parentId); it.writeString(NAME, b.name) }
            }) { items, writer -> items?.forEach { writer.writeObject(it) } }
        }
    }
}
