package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int end) {
        this.text = charSequence;
        this.endIndex = end;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        return this.index == this.endIndex ? '\uffff' : this.text.charAt(this.index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return this.current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        if (this.endIndex == 0) {
            this.index = this.endIndex;
            return '\uffff';
        } else {
            this.index = this.endIndex - 1;
            return this.text.charAt(this.index);
        }
    }

    @Override
    public final char next() {
        ++this.index;
        if (this.index >= this.endIndex) {
            this.index = this.endIndex;
            return '\uffff';
        } else {
            return this.text.charAt(this.index);
        }
    }

    @Override
    public final char previous() {
        if (this.index <= 0) {
            return '\uffff';
        } else {
            --this.index;
            return this.text.charAt(this.index);
        }
    }

    @Override
    public final char setIndex(int index) {
        if (index <= this.endIndex && index >= 0) {
            this.index = index;
            return this.current();
        } else {
            ReportAdapter.throwIllegalArgument("invalid position");
            return '\u0000';
        }
    }
}
