/*
 * Parses an HTML string into a jsoup Document by feeding it through a StringReader to a parser
 * object. Afterwards it clears four of the parser's fields and returns its d field.
 */
package unnamed;

import java.io.StringReader;

import org.jsoup.nodes.Document;

public final class HtmlParser {

    public static Document parseHtml(String html) {
        org.jsoup.parser.a parser = new org.jsoup.parser.a();
        parser.w(new StringReader(html), "", new org.jsoup.parser.b(parser));
        parser.f();
        parser.b_3.d();
        parser.b_3 = null;
        parser.c = null;
        parser.e = null;
        parser.i = null;
        return parser.d;
    }
}
