/*
 * Combines jsoup element evaluators. And matches only when every held evaluator matches, Or when
 * at least one does. Both loop over the first count entries of the shared evaluators list, so
 * count must equal the list size. Only the And constructors set count; the Or constructors shown
 * leave it at 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.nodes.Element;

/**
 * Base combining (and, or) evaluator.
 */
public abstract class CombiningElementEvaluator extends ElementEvaluator {
    /**
     * Number of evaluators that matches() visits; kept separate from the list, so adding to
     * evaluators alone does not change matching.
     */
    public int count = 0;
    public final ArrayList<ElementEvaluator> evaluators = new ArrayList<>();

    public static final class And extends CombiningElementEvaluator {
        public And(ElementEvaluator... evaluators) {
            this((List) Arrays.asList(evaluators));
        }

        public And(List evaluators) {
            this.evaluators.addAll(evaluators);
            count = this.evaluators.size();
        }

        @Override
        public final boolean matches(Element root, Element element) {
            // Checks from last to first and stops at the first failure; an empty list gives true.
            for (int i = count - 1; i >= 0; i--) {
                ElementEvaluator s = evaluators.get(i);
                if (!s.matches(root, element))
                    return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return JoinUtils.join("", evaluators);
        }
    }

    public static final class Or extends CombiningElementEvaluator {
        public Or() {
        }

        /**
         * The int argument is ignored.
         */
        public Or(int i) {
        }

        @Override
        public final boolean matches(Element root, Element element) {
            // Checks from first to last and stops at the first success; with count 0 the result is
            // false.
            for (int i = 0; i < count; i++) {
                ElementEvaluator s = evaluators.get(i);
                if (s.matches(root, element))
                    return true;
            }
            return false;
        }

        @Override
        public final String toString() {
            return JoinUtils.join(", ", evaluators);
        }
    }
}
