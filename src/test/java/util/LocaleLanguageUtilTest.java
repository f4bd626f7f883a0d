/*
 * Sets microedition.locale, reruns setLocaleLanguage and reads the language back. en-US and es
 * give en and es, while fr-FR and even english fall back to pt. getLocalizedMessage follows the
 * language set last.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocaleLanguageUtilTest {

    private static String languageFor(String locale) {
        System.setProperty("microedition.locale", locale);
        LocaleLanguageUtil.setLocaleLanguage();
        return LocaleLanguageUtil.getLocaleLanguage();
    }

    @Test
    public void phoneLocaleGivesItsLanguageAndAnythingElseGivesPortuguese() {
        assertEquals("en", languageFor("en-US"));
        assertEquals("Exit", LocaleLanguageUtil.getLocalizedMessage("Sair"));
        assertEquals("es", languageFor("es"));
        assertEquals("pt", languageFor("fr-FR"));
        assertEquals("pt", languageFor("english"));
        assertEquals("Sair", LocaleLanguageUtil.getLocalizedMessage("Sair"));
    }
}
