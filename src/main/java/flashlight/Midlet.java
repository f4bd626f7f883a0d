/*
 * Runs a flashlight app with a single Tela canvas that switches between two command sets: the
 * colour menu and the language menu. startApp shows the colour menu, and commandAction dispatches
 * each press by comparing it against the Command fields by reference. Picking a language sets the
 * locale and rebuilds the colour menu, because each Command's label is fixed when it is
 * constructed. Every menu switch removes the current commands, creates new instances and adds
 * them, so the fields always refer to what is on screen.
 */
package flashlight;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import telas.Tela;

import util.LocaleLanguageUtil;

/**
 * MIDlet de uma lanterna que pode mudar a cor de fundo da tela. Através do menu, podemos alternar entre as
 * cores afim de que a tela exiba uma cor dependendo do gosto do usuário ou da cor que ele esteja precisando.
 *
 */
public class Midlet extends MIDlet implements CommandListener {

    /**
     * Created on the first menu build and reused afterwards; every later switch only swaps the
     * commands shown on it.
     */
    private Tela tela;
    private Command comandoSair;
    private Command comandoCorVerde;
    private Command comandoCorAzul;
    private Command comandoCorVermelha;
    private Command comandoCorBranca;
    private Command comandoCorPreta;
    private Command comandoCorCinza;
    private Command comandoCorRosa;
    private Command comandoCorArcoIris;
    private Command comandoIdioma;
    private Command comandoSobre;
    private Command comandoVoltar;
    private Command comandoPT;
    private Command comandoEN;
    private Command comandoES;
    private Command comandoIT;

    /**
     * The locale must be set before startApp builds the first labelled Commands.
     */
    public Midlet() {
        LocaleLanguageUtil.setLocaleLanguage();
    }

    public void startApp() {
        telaLanterna();
    }

    public void pauseApp() {
    }

    /**
     * Exits whatever the value of unconditional is; the exit command also ends the app through
     * this method.
     */
    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    /**
     * Reference comparison works only because each field holds the exact instance added to the
     * canvas. Back returns to the colour menu and keeps the current locale, while a language
     * choice changes it first.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == comandoSair) {
            destroyApp(false);
        } else if (command == comandoCorAzul) {
            tela.setCorFundo(Tela.COR_AZUL);
        } else if (command == comandoCorVerde) {
            tela.setCorFundo(Tela.COR_VERDE);
        } else if (command == comandoCorVermelha) {
            tela.setCorFundo(Tela.COR_VERMELHA);
        } else if (command == comandoCorBranca) {
            tela.setCorFundo(Tela.COR_BRANCO);
        } else if (command == comandoCorPreta) {
            tela.setCorFundo(Tela.COR_PRETO);
        } else if (command == comandoCorCinza) {
            tela.setCorFundo(Tela.COR_CINZA);
        } else if (command == comandoCorRosa) {
            tela.setCorFundo(Tela.COR_ROSA);
        } else if (command == comandoCorArcoIris) {
            tela.setCorFundo(Tela.COR_ARCO_IRIS);
        } else if (command == comandoIdioma) {
            telaIdioma();
        } else if (command == comandoSobre) {
            tela.sobre();
        } else if (command == comandoVoltar) {
            telaLanterna();
        } else if (command == comandoPT) {
            telaLanterna("pt");
        } else if (command == comandoEN) {
            telaLanterna("en");
        } else if (command == comandoES) {
            telaLanterna("es");
        } else if (command == comandoIT) {
            telaLanterna("it");
        }
    }

    /**
     * The language names are written in their own languages, so they are not looked up; only the
     * Back label is localized.
     */
    private void criaComandosTelaIdioma() {
        comandoIT = null;
        comandoES = null;
        comandoEN = null;
        comandoPT = null;
        
        System.gc();

        comandoPT = new Command("Portugu\u00eas", Command.OK, 1);
        comandoEN = new Command("English", Command.OK, 1);
        comandoES = new Command("Espa\u00f1ol", Command.OK, 1);
        comandoIT = new Command("Italiano", Command.OK, 1);
        comandoVoltar = new Command(LocaleLanguageUtil.getLocalizedMessage("Voltar"), Command.BACK, 2);
    }

    /**
     * The labels are read from LocaleLanguageUtil here, so a rebuild after a locale change shows
     * translated text. Priorities order the menu: exit at 1, colours at 2, language and about at
     * 3.
     */
    private void criaComandosTelaLanterna() {
        comandoSobre = null;
        comandoIdioma = null;
        comandoCorArcoIris = null;
        comandoCorRosa = null;
        comandoCorCinza = null;
        comandoCorPreta = null;
        comandoCorBranca = null;
        comandoCorVermelha = null;
        comandoCorVerde = null;
        comandoCorAzul = null;
        comandoSair = null;

        System.gc();

        comandoSair = new Command(LocaleLanguageUtil.getLocalizedMessage("Sair"), Command.EXIT, 1);
        comandoCorAzul = new Command(LocaleLanguageUtil.getLocalizedMessage("Azul"), Command.OK, 2);
        comandoCorVerde = new Command(LocaleLanguageUtil.getLocalizedMessage("Verde"), Command.OK, 2);
        comandoCorVermelha = new Command(LocaleLanguageUtil.getLocalizedMessage("Vermelha"), Command.OK, 2);
        comandoCorBranca = new Command(LocaleLanguageUtil.getLocalizedMessage("Branca"), Command.OK, 2);
        comandoCorPreta = new Command(LocaleLanguageUtil.getLocalizedMessage("Preta"), Command.OK, 2);
        comandoCorCinza = new Command(LocaleLanguageUtil.getLocalizedMessage("Cinza"), Command.OK, 2);
        comandoCorRosa = new Command(LocaleLanguageUtil.getLocalizedMessage("Rosa"), Command.OK, 2);
        comandoCorArcoIris = new Command(LocaleLanguageUtil.getLocalizedMessage("Arco-iris"), Command.OK, 2);
        comandoIdioma = new Command(LocaleLanguageUtil.getLocalizedMessage("Idioma"), Command.OK, 3);
        comandoSobre = new Command(LocaleLanguageUtil.getLocalizedMessage("Sobre"), Command.OK, 3);
    }

    /**
     * The locale must be changed before the rebuild so that the new commands get the new labels.
     */
    private void telaLanterna(String localeLanguage) {
        LocaleLanguageUtil.setLocaleLanguage(localeLanguage);
        telaLanterna();
    }

    /**
     * Removes both command sets because this can be reached from either menu. On the first call
     * from startApp the fields are still null, and removeCommand(null) does nothing. The removal
     * has to come before criaComandosTelaLanterna; after that the fields point to new instances,
     * and the old ones could no longer be found and would stay on the canvas.
     */
    private final void telaLanterna() {
        if (tela == null) {
            tela = new Tela();
        } else {
            tela.removeCommand(comandoPT);
            tela.removeCommand(comandoEN);
            tela.removeCommand(comandoES);
            tela.removeCommand(comandoIT);
            tela.removeCommand(comandoVoltar);
            tela.removeCommand(comandoSair);
            tela.removeCommand(comandoCorAzul);
            tela.removeCommand(comandoCorVerde);
            tela.removeCommand(comandoCorVermelha);
            tela.removeCommand(comandoCorBranca);
            tela.removeCommand(comandoCorPreta);
            tela.removeCommand(comandoCorCinza);
            tela.removeCommand(comandoCorRosa);
            tela.removeCommand(comandoCorArcoIris);
            tela.removeCommand(comandoIdioma);
            tela.removeCommand(comandoSobre);
        }

        criaComandosTelaLanterna();

        tela.addCommand(comandoSair);
        tela.addCommand(comandoCorAzul);
        tela.addCommand(comandoCorVerde);
        tela.addCommand(comandoCorVermelha);
        tela.addCommand(comandoCorBranca);
        tela.addCommand(comandoCorPreta);
        tela.addCommand(comandoCorCinza);
        tela.addCommand(comandoCorRosa);
        tela.addCommand(comandoCorArcoIris);
        tela.addCommand(comandoIdioma);
        tela.addCommand(comandoSobre);
        tela.setCommandListener(this);
        // Tells paint whether the prompt should say "colour" or "language".
        tela.setStatus(Tela.STATUS_LANTERNA);
        tela.repaint();

        Display.getDisplay(this).setCurrent(tela);
    }

    /**
     * Reached only from the colour menu, so only the colour commands need removing.
     */
    private final void telaIdioma() {
        if (tela == null) {
            tela = new Tela();
        } else {
            tela.removeCommand(comandoSair);
            tela.removeCommand(comandoCorAzul);
            tela.removeCommand(comandoCorVerde);
            tela.removeCommand(comandoCorVermelha);
            tela.removeCommand(comandoCorBranca);
            tela.removeCommand(comandoCorPreta);
            tela.removeCommand(comandoCorCinza);
            tela.removeCommand(comandoCorRosa);
            tela.removeCommand(comandoCorArcoIris);
            tela.removeCommand(comandoIdioma);
            tela.removeCommand(comandoSobre);
        }

        criaComandosTelaIdioma();

        tela.addCommand(comandoPT);
        tela.addCommand(comandoEN);
        tela.addCommand(comandoES);
        tela.addCommand(comandoIT);
        tela.addCommand(comandoVoltar);
        tela.setCommandListener(this);
        // With this status paint always shows the language prompt, even after a colour has been
        // chosen.
        tela.setStatus(Tela.STATUS_IDIOMA);
        tela.repaint();

        Display.getDisplay(this).setCurrent(tela);
    }
}
