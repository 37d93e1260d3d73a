/*
 * Defines integer language codes and Z_LANG, a table from code to display label. The codes are the
 * ints PrefUtils stores; Z_LANG turns a stored code into a label, and iterating it yields the list
 * of choices. Each named constant has exactly one entry in Z_LANG, which also holds four codes
 * written only as literals.
 */
package com.zoho.scanner.ocr.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZOcrLanguage {
    /**
     * Codes are sparse and not ordered by name; a value with no entry, such as 84, gives null from
     * Z_LANG.get, so display code needs a fallback.
     */
    public static final int CHINESE_SIMPLE = 5;
    public static final int CHINESE_TRADITION = 6;
    /**
     * ENGLISH is the code PrefUtils.getLanguages returns when no language list has been stored.
     */
    public static final int ENGLISH = 11;
    public static final int JAPANESE = 22;
    public static final int KOREAN = 23;
    public static final int DANISH = 46;
    public static final int DUTCH = 47;
    public static final int FINNISH = 48;
    public static final int FRENCH = 49;
    public static final int GERMAN = 50;
    public static final int ITALIAN = 52;
    public static final int NORWEGIAN = 53;
    public static final int PORTUGUESE = 54;
    public static final int SPANISH = 55;
    public static final int SWEDISH = 56;
    public static final int RUSSIAN = 59;
    public static final int HUNGARIAN = 61;
    public static final int BULGARIAN = 62;
    public static final int CZECH = 63;
    public static final int ICELANDIC = 64;
    public static final int IRISH = 65;
    public static final int AFRIKAANS = 66;
    public static final int ALBANIAN = 67;
    public static final int BASQUE = 68;
    public static final int CATALAN = 69;
    public static final int CROATIAN = 70;
    public static final int ESTOBNIAN = 71;
    public static final int LATIN = 72;
    public static final int LATVIAN = 73;
    public static final int LITHUANIAN = 74;
    public static final int POLISH = 75;
    public static final int MACEDONIAN = 76;
    public static final int UKRAINIAN = 77;
    public static final int SERBIANLATIN = 78;
    public static final int SERBIANCYRILLIC = 79;
    public static final int ROMANIAN = 80;
    public static final int SLOVAK = 81;
    public static final int SLOVENIAN = 82;
    public static final int SWANHILI = 83;
    public static final int TURKISH = 85;
    public static final int WELSH = 86;
    public static final int MALTESE = 87;
    public static final int HAITIANCREOLE = 88;
    public static final int GALICIAN = 89;
    public static final int FILIPINO = 90;
    public static final int BELARUSSIANLATIN = 91;
    public static final int BELARUSSIANCYRILLIC = 92;
    public static final int AZERBAIJANILATIN = 93;
    public static final int AZERBAIJANICYRILLIC = 94;
    public static final int ARMENIAN = 95;
    public static final int ESPERANTO = 96;

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the put calls below rather than
     * code or label order; e.g. code 45 comes after 60. Like the maps in ErrorInformation, it is a
     * mutable anonymous subclass.
     */
    public static final Map<Integer, String> Z_LANG = new LinkedHashMap<Integer, String>() {{
        put(CHINESE_SIMPLE, "Chinese(Simplified)");
        put(CHINESE_TRADITION, "Chinese(Traditional)");
        put(ENGLISH, "English");
        put(JAPANESE, "Japanese");
        put(KOREAN, "Korean");
        put(DANISH,"Danish");
        put(DUTCH,"Dutch");
        put(FINNISH,"Finnish");
        put(FRENCH,"French");
        put(GERMAN,"German");
        put(ITALIAN,"Italian");
        put(NORWEGIAN,"Norwegian");
        put(PORTUGUESE,"Portuguese");
        put(SPANISH,"Spanish");
        put(SWEDISH,"Swedish");
        put(RUSSIAN,"Russian");
        put(HUNGARIAN,"Hungarian");
        // Codes 57, 58, 60 and 45 have no named constant in this class, so they can only be
        // matched by their numeric value.
        put(57,"Malaysian");
        put(58,"Indonesian");
        put(60,"Greek");
        put(45,"Vietnamese");
        put(BULGARIAN,"Bulgarian");
        put(CZECH,"Czech");
        put(ICELANDIC,"Iceclandic");
        put(IRISH,"Irish");
        put(AFRIKAANS,"African");
        put(ALBANIAN,"Albanian");
        put(BASQUE,"Basque");
        put(CATALAN,"Catalan");
        put(CROATIAN,"Croatian");
        put(ESTOBNIAN,"Estonian");
        put(LATIN,"Latin");
        put(LATVIAN,"Latvian");
        put(LITHUANIAN,"Lithuanian");
        put(POLISH,"Polish");
        put(MACEDONIAN,"Macedonian");
        put(UKRAINIAN,"Ukrainian");
        put(SERBIANLATIN,"SerbianLatin");
        put(SERBIANCYRILLIC,"SerbianCyrillic");
        put(ROMANIAN,"Romanian");
        put(SLOVAK,"Slovak");
        put(SLOVENIAN,"Slovenian");
        put(SWANHILI,"Swanhili");
        put(TURKISH,"Turkish");
        put(WELSH,"Welsh");
        put(MALTESE,"Maltese");
        put(HAITIANCREOLE,"HaitianCreole");
        put(GALICIAN,"Galician");
        put(FILIPINO,"Filipino");
        put(BELARUSSIANLATIN,"Belarussian Latin");
        put(BELARUSSIANCYRILLIC,"Belarussian Cyrillic");
        put(AZERBAIJANILATIN,"AzerbaijaniLatin");
        put(AZERBAIJANICYRILLIC,"AzerbaijaniCyrillic");
        put(ARMENIAN,"Armenian");
        // A new language needs both a constant above and a put here to get a label and appear when
        // the map is iterated.
        put(ESPERANTO,"Esperanto");
    }};

}
