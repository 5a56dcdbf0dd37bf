/*
 * Writes a weight's code prefix and adjusted value: below 10000 it appends "(3202)" and keeps the
 * weight; from 10000 on it appends "(3203)" and subtracts 10000, so 12345 becomes 2345.
 */
package unnamed;

public final class CodedWeightFormatter extends Ai01Decoder {
    @Override
    public final void appendWeightCode(int weight, StringBuilder sb) {
        if (weight < 10000) {
            sb.append("(3202)");
        } else {
            sb.append("(3203)");
        }
    }

    @Override
    public final int adjustWeight(int weight) {
        return weight < 10000 ? weight : weight - 10000;
    }

    public CodedWeightFormatter(BitInformation information) {
        super(information);
    }
}
