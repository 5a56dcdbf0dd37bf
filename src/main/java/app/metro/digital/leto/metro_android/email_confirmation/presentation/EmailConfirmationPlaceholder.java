/*
 * An empty final class with no fields, constructors of its own or methods.
 */
package app.metro.digital.leto.metro_android.email_confirmation.presentation;

public final class EmailConfirmationPlaceholder {}
