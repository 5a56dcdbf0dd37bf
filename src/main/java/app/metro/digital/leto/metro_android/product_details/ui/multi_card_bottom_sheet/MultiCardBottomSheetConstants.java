/*
 * An empty final class with no fields, methods or constructors declared.
 */
package app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet;

public final class MultiCardBottomSheetConstants {}
