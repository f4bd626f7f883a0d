/*
 * Fills the canvas with the selected background colour, or with horizontal rainbow stripes, and
 * draws centred text in a contrasting colour. The text is either a prompt to use the menu or an
 * about message. setCorFundo and sobre change the display flags and repaint, while setStatus only
 * chooses the prompt wording and leaves the repaint to the caller.
 */
package telas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import util.LocaleLanguageUtil;

/**
 *  Classe responsável por desenhar a tela com a cor de fundo selecionada.
 *
 */
public class Tela extends Canvas {

    /**
     * Works as a marker that paint checks for: it differs from white (0xFFFFFF) because the whole
     * int is compared.
     */
    public static final int COR_ARCO_IRIS = 0xFFFFFFFF;
    public static final int COR_BRANCO = 0xFFFFFF;
    public static final int COR_PRETO = 0x000000;
    public static final int COR_AZUL = 0x0000FF;
    public static final int COR_VERDE = 0x00FF00;
    public static final int COR_VERMELHA = 0xFF0000;
    public static final int COR_CINZA = 0xDEDEDE;
    public static final int COR_ROSA = 0xFF00FF;
    public static final int STATUS_LANTERNA = 1;
    public static final int STATUS_IDIOMA = 2;
    private final int[] coresArcoIris = {0xFF0000, 0xFFA000, 0xFFFF00, 0x00FF00, 0x0000FF, 0x4B0082, 0xC800FF};
    /**
     * Fixed once from the canvas size at construction time.
     */
    private final int centroX = this.getWidth() / 2;
    private final int centroY = this.getHeight() / 2;
    private final int ancora = Graphics.HCENTER | Graphics.TOP;
    private int corFundo = COR_BRANCO;
    private int corTexto = COR_PRETO;
    private int status = STATUS_LANTERNA;
    private boolean exibirMensagemCores = true;
    private boolean exibirMensagemSobre = false;

    public Tela() {
    }

    public final void paint(final Graphics g) {

        g.setColor(this.corFundo);

        if (corFundo == COR_ARCO_IRIS) {
            // Draws stripes 20 pixels tall, and the colour index wraps with the modulo: on a
            // 160-pixel screen i runs from 0 to 7, and the eighth stripe (7 % 7 = 0) is red again.
            for (int y = 0, i = 0; y < this.getHeight(); y += 20, i++) {
                g.setColor(coresArcoIris[i % coresArcoIris.length]);
                g.fillRect(0, y, this.getWidth(), y + 20);
            }
        } else {
            g.fillRect(0, 0, this.getWidth(), this.getHeight());
        }

        g.setColor(this.corTexto);

        // In the colour menu the prompt shows only until the first colour or about choice; the
        // language menu always shows it.
        if (exibirMensagemCores || this.status == STATUS_IDIOMA) {
            g.drawString(LocaleLanguageUtil.getLocalizedMessage("Utilize o menu para"), centroX, centroY - 10, ancora);
            g.drawString(LocaleLanguageUtil.getLocalizedMessage("selecionar") + " " + (this.status == STATUS_LANTERNA ? LocaleLanguageUtil.getLocalizedMessage("a cor") : LocaleLanguageUtil.getLocalizedMessage("o idioma")), centroX, centroY + 10, ancora);
        } else if (exibirMensagemSobre) {
            g.drawString("Software Exemplo", centroX, centroY - 15, ancora);
            g.drawString("www.exemplosoft", centroX, centroY + 5, ancora);
            g.drawString(" .example", centroX, centroY + 25, ancora);
        }
    }

    /**
     * Black and the rainbow get white text, and every other background gets black.
     */
    private final int getCorTexto(int corFundo) {
        if (corFundo == COR_PRETO || corFundo == COR_ARCO_IRIS) {
            return COR_BRANCO;
        }

        return COR_PRETO;
    }

    /**
     * Any colour choice hides both the prompt and the about text.
     */
    public final void setCorFundo(int corFundo) {
        this.corFundo = corFundo;
        this.corTexto = getCorTexto(corFundo);
        this.exibirMensagemCores = false;
        this.exibirMensagemSobre = false;
        this.repaint();
    }

    public final void sobre() {
        this.exibirMensagemSobre = true;
        this.exibirMensagemCores = false;
        this.repaint();
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
