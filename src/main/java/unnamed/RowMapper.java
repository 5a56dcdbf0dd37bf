/*
 * A Function1 whose kind selects one of four mappings. Kind 0 wraps a Boolean in an
 * OnIsAuthorizedUpdated event inside a one-item Observable. Kind 1 reads the User row with id 1
 * into a UserEntity, or null when there is no such row. Kind 2 reports whether a ValueHolder's
 * value is non-null. Any other kind copies a MailingGiftText. Every throwable from a mapping is
 * rethrown unchanged through sneakyThrow, so checked exceptions leave invoke without being
 * declared.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.other.MailingGiftText;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

public final class RowMapper implements Function1 {
    public final int kind;

    public RowMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            boolean isCompany;
            switch (this.kind) {
                case 0:
                    Boolean value = (Boolean) p;
                    value.getClass();
                    return Observable.just(new OnIsAuthorizedUpdated(value.booleanValue()));
                case 1:
                    DatabaseConnection connection = (DatabaseConnection) p;
                    connection.getClass();
                    // The statement is closed in the finally block on every path, including when a
                    // column lookup throws.
                    DbCursor preparedStmt = connection.prepare("SELECT * FROM User WHERE id=1");
                    try {
                        // Each column index is looked up once by name, before any row is read.
                        int idIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "id");
                        int phoneIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "phone");
                        int firstNameIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "firstName");
                        int lastNameIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "lastName");
                        int birthdayIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "birthday");
                        int emailIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "email");
                        int cardIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "card");
                        int cardHolderIdIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "cardHolderId");
                        int branchIdIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "branchId");
                        int custNoIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "custNo");
                        int isCompanyIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "isCompany");
                        int blockingReasonIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "customerBlockingReasonCd");
                        int userTypeIndex = ComposeNodeHelper.columnIndexOrThrow(preparedStmt, "userType");
                        UserEntity userEntity = null;
                        // At most one row is read. With no row, userEntity stays null and null is
                        // returned.
                        if (preparedStmt.step()) {
                            // id, phone and isCompany are read without an isNull check, unlike the
                            // other columns.
                            int id = (int) preparedStmt.getLong(idIndex);
                            String phone = preparedStmt.getText(phoneIndex);
                            String firstName = preparedStmt.isNull(firstNameIndex) ? null : preparedStmt.getText(firstNameIndex);
                            String lastName = preparedStmt.isNull(lastNameIndex) ? null : preparedStmt.getText(lastNameIndex);
                            String birthday = preparedStmt.isNull(birthdayIndex) ? null : preparedStmt.getText(birthdayIndex);
                            String email = preparedStmt.isNull(emailIndex) ? null : preparedStmt.getText(emailIndex);
                            String card = preparedStmt.isNull(cardIndex) ? null : preparedStmt.getText(cardIndex);
                            String cardHolderId = preparedStmt.isNull(cardHolderIdIndex) ? null : preparedStmt.getText(cardHolderIdIndex);
                            // branchId is narrowed from long to int and boxed, and stays null for
                            // a NULL column.
                            Integer branchId = preparedStmt.isNull(branchIdIndex) ? null : Integer.valueOf((int) preparedStmt.getLong(branchIdIndex));
                            String custNo = preparedStmt.isNull(custNoIndex) ? null : preparedStmt.getText(custNoIndex);
                            // Any non-zero stored value maps to true; for example, 1 or 2 gives
                            // true and 0 gives false.
                            if (((int) preparedStmt.getLong(isCompanyIndex)) != 0) {
                                isCompany = true;
                            } else {
                                isCompany = false;
                            }
                            String blockingReason = preparedStmt.isNull(blockingReasonIndex) ? null : preparedStmt.getText(blockingReasonIndex);
                            String userType = null;
                            if (!preparedStmt.isNull(userTypeIndex)) {
                                userType = preparedStmt.getText(userTypeIndex);
                            }
                            userEntity = new UserEntity(id, phone, firstName, lastName, birthday, email, card, cardHolderId, branchId, custNo, isCompany, blockingReason, userType);
                        }
                        return userEntity;
                    } finally {
                        preparedStmt.close();
                    }
                case 2:
                    ValueHolder holder = (ValueHolder) p;
                    holder.getClass();
                    // Only whether the value is null matters; a holder whose value is 0 or false
                    // still gives true.
                    return Boolean.valueOf(holder.getValue() != null);
                default:
                    MailingGiftText it = (MailingGiftText) p;
                    it.getClass();
                    // Builds a new instance with the same text, bonus info and checkbox, so the
                    // caller doesn't get the input object back.
                    return new MailingGiftText(it.getText(), it.getBonusInfo(), it.getAcceptCheckbox());
            }
        } catch (Throwable thrown) {
            // This also catches exceptions thrown by the switch itself, such as a
            // ClassCastException from an input of the wrong type, and passes them on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
