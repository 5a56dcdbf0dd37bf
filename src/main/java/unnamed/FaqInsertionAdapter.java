/*
 * Binds a FaqEntity to an INSERT OR REPLACE statement for the Faq table. The child FAQ list is
 * stored as one JSON text column via Gson. The id is bound as a long, and title and timestamps are
 * bound as text, each bound as SQL NULL when absent.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters.FaqChildEntityConverter$from$type$1;
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity;
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity;

import com.google.gson.Gson;

import java.util.List;

public final class FaqInsertionAdapter extends AbstractSerialEncoder {
    public FaqInsertionAdapter(int capacity) {
        super(capacity);
    }

    @Override
    public final String getSerialName() {
        // OR REPLACE makes a conflicting row be overwritten instead of failing the insert. The
        // five placeholders are filled by writeValue in this column order.
        return "INSERT OR REPLACE INTO `Faq` (`faqs`,`id`,`title`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void writeValue(DbCursor statement, Object data) {
        FaqEntity entity = (FaqEntity) data;
        // The statement and entity are null-checked before any binding.
        statement.getClass();
        entity.getClass();
        List<FaqChildEntity> faqs = entity.getFaqs();
        // Unlike the other columns, the child list has no NULL fallback: a null list throws
        // NullPointerException.
        faqs.getClass();
        // The converter's type token keeps the generic element type, so the list is serialised as
        // FaqChildEntity objects.
        String list = new Gson().toJson(
                faqs,
                new FaqChildEntityConverter$from$type$1().getType()
        );
        list.getClass();
        // Placeholder indexes are 1-based and follow the column list: 1 faqs, 2 id, 3 title, 4
        // createdAt, 5 updatedAt.
        statement.bindText(1, list);

        if (entity.getId() == null) {
            statement.bindNull(2);
        } else {
            // The Integer id is widened to long for binding; for example, id 42 binds as 42L.
            statement.bindLong(2, entity.getId().intValue());
        }

        if (entity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getTitle());
        }

        // createdAt and updatedAt are bound as plain text strings, not converted to numbers.
        if (entity.getCreatedAt() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getCreatedAt());
        }

        if (entity.getUpdatedAt() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getUpdatedAt());
        }
    }
}
