/*
 * Holds one process-wide language code and a shared Hashtable of interface strings keyed by the
 * code, a space and a Portuguese label. The no-argument setLocaleLanguage must run first: it picks
 * the language from the microedition.locale system property, falling back to "pt", and fills the
 * table on its first call. getLocalizedMessage then joins the current code with a key to find the
 * text, while the one-argument setter switches language later.
 */
package util;

import java.util.Hashtable;

public abstract class LocaleLanguageUtil {

  /**
   * Two-letter code used as the key prefix in every lookup.
   */
  private static String localeLanguage;
  /**
   * Stays null until the no-argument setLocaleLanguage runs, so lookups need that call first.
   */
  private static Hashtable messages = null;
  
  public static final void setLocaleLanguage() {
    // Default that survives when the property is absent or names a language without entries.
    localeLanguage = "pt";
    // Obtain the name of the locale language
    String localeLanguageTmp = System.getProperty("microedition.locale");
    if (localeLanguageTmp != null) {
      int i = localeLanguageTmp.indexOf("-");
      // Only a hyphen at index 2 trims, so "en-US" becomes "en"; "pt" has no hyphen and passes
      // unchanged, while "eng-GB" stays whole and then fails validation.
      if (i == 2) {
        localeLanguageTmp = localeLanguageTmp.substring(0, 2);
      }
      if (isLocaleLanguageValido(localeLanguageTmp)) {
        localeLanguage = localeLanguageTmp;
      }
    }
    
    // Create the messages Hashtable
    if (messages == null) {
      // Built only when still null, so later calls only re-detect the language; each of the four
      // languages gets the same sixteen keys.
      messages = new Hashtable();
       
      // Language: Portuguese
      messages.put("pt Azul", "Azul");
      messages.put("pt Verde", "Verde");
      messages.put("pt Vermelha", "Vermelho");
      messages.put("pt Branca", "Branco");
      messages.put("pt Preta", "Preto");
      messages.put("pt Cinza", "Cinza");
      messages.put("pt Rosa", "Cor-de-rosa");
      messages.put("pt Arco-iris", "Arco-íris");
      messages.put("pt Idioma", "Idioma...");
      messages.put("pt Sobre", "Sobre...");
      messages.put("pt Sair", "Sair");
      messages.put("pt Utilize o menu para", "Utilize o menu para");
      messages.put("pt selecionar", "selecionar");
      messages.put("pt a cor", "a cor.");
      messages.put("pt o idioma", "o idioma.");
      messages.put("pt Voltar", "Voltar...");
      
      // Language: English
      messages.put("en Azul", "Blue");
      messages.put("en Verde", "Green");
      messages.put("en Vermelha", "Red");
      messages.put("en Branca", "White");
      messages.put("en Preta", "Black");
      messages.put("en Cinza", "Gray");
      messages.put("en Rosa", "Pink");
      messages.put("en Arco-iris", "Rainbow");
      messages.put("en Idioma", "Language...");
      messages.put("en Sobre", "About...");
      messages.put("en Sair", "Exit");
      messages.put("en Utilize o menu para", "Use the menu to");
      messages.put("en selecionar", "change");
      messages.put("en a cor", "the color.");
      messages.put("en o idioma", "the language.");
      messages.put("en Voltar", "Back");
      
      // Language: Espagnol
      messages.put("es Azul", "Azul");
      messages.put("es Verde", "Verde");
      messages.put("es Vermelha", "Rojo");
      messages.put("es Branca", "Blanco");
      messages.put("es Preta", "Negro");
      messages.put("es Cinza", "Gris");
      messages.put("es Rosa", "Color de Rosa");
      messages.put("es Arco-iris", "Arco iris");
      messages.put("es Idioma", "Lengua...");
      messages.put("es Sobre", "Sobre...");
      messages.put("es Sair", "Salir");
      messages.put("es Utilize o menu para", "Utilizar el menú para");
      messages.put("es selecionar", "cambiar");
      messages.put("es a cor", "el color.");
      messages.put("es o idioma", "la lengua.");
      messages.put("es Voltar", "Volver");

      // Language: Italien
      messages.put("it Azul", "Blu");
      messages.put("it Verde", "Verde");
      messages.put("it Vermelha", "Rosso");
      messages.put("it Branca", "Bianco");
      messages.put("it Preta", "Nero");
      messages.put("it Cinza", "Grigio");
      messages.put("it Rosa", "Colore rosa");
      messages.put("it Arco-iris", "Arcobaleno");
      messages.put("it Idioma", "Lingua...");
      messages.put("it Sobre", "Circa...");
      messages.put("it Sair", "Uscita");
      messages.put("it Utilize o menu para", "Usare il menu per");
      messages.put("it selecionar", "cambiare");
      messages.put("it a cor", "il colore.");
      messages.put("it o idioma", "la lingua.");
      messages.put("it Voltar", "Ritornar");
    }
  }

  /**
   * Accepts only the four codes filled into the table; null gives false.
   */
  private static final boolean isLocaleLanguageValido(String localeLanguage) {
    return (localeLanguage != null) && 
      (localeLanguage.equals("pt") || localeLanguage.equals("en")
          || localeLanguage.equals("es") || localeLanguage.equals("it"));
  }

  public static final String getLocaleLanguage() {
    return localeLanguage;
  }

  /**
   * No validation here, so an unsupported code makes every later lookup return null.
   */
  public static final void setLocaleLanguage(String _localeLanguage) {
    localeLanguage = _localeLanguage;
  }

  public static final String getLocalizedMessage(String key) {
    // With language "en" and key "Sair", the lookup key is "en Sair", giving "Exit"; an unknown
    // key returns null, and a call before the table exists throws NullPointerException.
    return (String) messages.get(getLocaleLanguage() + " " + key);
  }

}
