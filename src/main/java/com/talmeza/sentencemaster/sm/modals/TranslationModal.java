/*
 * Holds one text's translations, one public String per language, and returns the one that matches
 * the user's saved native-language position. getNativeDef reads an int preference, defaulting to
 * 0, and uses it to index the array that getNativeDefs builds from the fields. The array order,
 * which matches field declaration and constructor parameter order, is therefore the mapping from
 * saved position to language. Position 0 is english, position 1 vietnamese, position 2 spanish,
 * and so on.
 */
package com.talmeza.sentencemaster.sm.modals;

import android.content.Context;

import com.talmeza.sentencemaster.sm.helper.SharedPreferencesUtils;

public class TranslationModal {
    /**
     * The fields, the constructor parameters and the getNativeDefs array list the languages in the
     * same order. A language added or moved in one place must be changed identically in the other
     * two, or saved positions will select the wrong translation.
     */
    public String english;
    public String vietnamese;
    public String spanish;
    public String esperanto;
    public String arabia;
    public String albania;
    public String armenia;
    public String azerbaijan;
    public String polish;
    public String persian;
    public String bantu;
    public String basque;
    public String belarus;
    public String bengal;
    public String bosnia;
    public String portuguese;
    public String bulgaria;
    public String catalan;
    public String cebuano;
    public String chichewa;
    public String corsi;
    public String creole;
    public String croatia;
    public String jews;
    public String danish;
    public String german;
    public String estonia;
    public String filipino;
    public String frisia;
    public String gael_scotland;
    public String galicia;
    public String george;
    public String gujarat;
    public String dutch;
    public String dutch_sa;
    public String korean;
    public String hausa;
    public String hawaii;
    public String hindi;
    public String hmong;
    public String hungary;
    public String greek;
    public String icelandic;
    public String igbo;
    public String indonesian;
    public String ireland;
    public String java;
    public String kananda;
    public String kazakh;
    public String khmer;
    public String kurd;
    public String kyrgyz;
    public String lao;
    public String latin;
    public String latvia;
    public String litva;
    public String luxembourg;
    public String malay;
    public String macedonia;
    public String malagasy;
    public String malayalam;
    public String malta;
    public String maori;
    public String marathi;
    public String mongolian;
    public String myanmar;
    public String norway;
    public String nepal;
    public String russian;
    public String japanese;
    public String pashto;
    public String french;
    public String findland;
    public String punjab;
    public String romanian;
    public String samoa;
    public String czech;
    public String serbia;
    public String sesotho;
    public String shona;
    public String sindhi;
    public String sinhala;
    public String slovak;
    public String slovenia;
    public String somalia;
    public String sunda;
    public String swahili;
    public String tajik;
    public String tamil;
    public String tegulu;
    public String thai;
    public String turkish;
    public String swedish;
    /**
     * These two are separate slots and sit next to each other in getNativeDefs, so each has its
     * own position.
     */
    public String chinese_simplify;
    public String chinese_complicated;
    public String ukrain;
    public String urdu;
    public String uzbek;
    public String wales;
    public String italian;
    public String yiddish;
    public String yoruba;
    public String zulu;

    /**
     * Every argument is a String matched by position, so swapped arguments still compile and put a
     * translation under the wrong language. Nothing is checked, so any argument may be null, and
     * getNativeDef then returns null for that language.
     */
    public TranslationModal(String english, String vietnamese, String spanish, String esperanto, String arabia, String albania, String armenia, String azerbaijan, String polish, String persian, String bantu, String basque, String belarus, String bengal, String bosnia, String portuguese, String bulgaria, String catalan, String cebuano, String chichewa, String corsi, String creole, String croatia, String jews, String danish, String german, String estonia, String filipino, String frisia, String gael_scotland, String galicia, String george, String gujarat, String dutch, String dutch_sa, String korean, String hausa, String hawaii, String hindi, String hmong, String hungary, String greek, String icelandic, String igbo, String indonesian, String ireland, String java, String kananda, String kazakh, String khmer, String kurd, String kyrgyz, String lao, String latin, String latvia, String litva, String luxembourg, String malay, String macedonia, String malagasy, String malayalam, String malta, String maori, String marathi, String mongolian, String myanmar, String norway, String nepal, String russian, String japanese, String pashto, String french, String findland, String punjab, String romanian, String samoa, String czech, String serbia, String sesotho, String shona, String sindhi, String sinhala, String slovak, String slovenia, String somalia, String sunda, String swahili, String tajik, String tamil, String tegulu, String thai, String turkish, String swedish, String chinese_simplify, String chinese_complicated, String ukrain, String urdu, String uzbek, String wales, String italian, String yiddish, String yoruba, String zulu) {
        this.english = english;
        this.vietnamese = vietnamese;
        this.spanish = spanish;
        this.esperanto = esperanto;
        this.arabia = arabia;
        this.albania = albania;
        this.armenia = armenia;
        this.azerbaijan = azerbaijan;
        this.polish = polish;
        this.persian = persian;
        this.bantu = bantu;
        this.basque = basque;
        this.belarus = belarus;
        this.bengal = bengal;
        this.bosnia = bosnia;
        this.portuguese = portuguese;
        this.bulgaria = bulgaria;
        this.catalan = catalan;
        this.cebuano = cebuano;
        this.chichewa = chichewa;
        this.corsi = corsi;
        this.creole = creole;
        this.croatia = croatia;
        this.jews = jews;
        this.danish = danish;
        this.german = german;
        this.estonia = estonia;
        this.filipino = filipino;
        this.frisia = frisia;
        this.gael_scotland = gael_scotland;
        this.galicia = galicia;
        this.george = george;
        this.gujarat = gujarat;
        this.dutch = dutch;
        this.dutch_sa = dutch_sa;
        this.korean = korean;
        this.hausa = hausa;
        this.hawaii = hawaii;
        this.hindi = hindi;
        this.hmong = hmong;
        this.hungary = hungary;
        this.greek = greek;
        this.icelandic = icelandic;
        this.igbo = igbo;
        this.indonesian = indonesian;
        this.ireland = ireland;
        this.java = java;
        this.kananda = kananda;
        this.kazakh = kazakh;
        this.khmer = khmer;
        this.kurd = kurd;
        this.kyrgyz = kyrgyz;
        this.lao = lao;
        this.latin = latin;
        this.latvia = latvia;
        this.litva = litva;
        this.luxembourg = luxembourg;
        this.malay = malay;
        this.macedonia = macedonia;
        this.malagasy = malagasy;
        this.malayalam = malayalam;
        this.malta = malta;
        this.maori = maori;
        this.marathi = marathi;
        this.mongolian = mongolian;
        this.myanmar = myanmar;
        this.norway = norway;
        this.nepal = nepal;
        this.russian = russian;
        this.japanese = japanese;
        this.pashto = pashto;
        this.french = french;
        this.findland = findland;
        this.punjab = punjab;
        this.romanian = romanian;
        this.samoa = samoa;
        this.czech = czech;
        this.serbia = serbia;
        this.sesotho = sesotho;
        this.shona = shona;
        this.sindhi = sindhi;
        this.sinhala = sinhala;
        this.slovak = slovak;
        this.slovenia = slovenia;
        this.somalia = somalia;
        this.sunda = sunda;
        this.swahili = swahili;
        this.tajik = tajik;
        this.tamil = tamil;
        this.tegulu = tegulu;
        this.thai = thai;
        this.turkish = turkish;
        this.swedish = swedish;
        this.chinese_simplify = chinese_simplify;
        this.chinese_complicated = chinese_complicated;
        this.ukrain = ukrain;
        this.urdu = urdu;
        this.uzbek = uzbek;
        this.wales = wales;
        this.italian = italian;
        this.yiddish = yiddish;
        this.yoruba = yoruba;
        this.zulu = zulu;
    }

    /**
     * Returns the translation at the saved position, which may be null if that field was never
     * filled. A position that is negative or not below the array length throws
     * ArrayIndexOutOfBoundsException, because the value is used as an index without a range check.
     */
    public String getNativeDef(Context context) {
        // When the preference was never written, the default of 0 selects english.
        int pos = SharedPreferencesUtils.getInt(context, "pref key native language pos", 0);
        // For example, a saved position of 2 indexes the third element, spanish. The array is
        // rebuilt on each call, so it reflects the fields' current values.
        return getNativeDefs()[pos];
    }

    /**
     * Builds a new array on each call from the fields' current values, so reassigning a public
     * field after construction changes what getNativeDef returns. Index i corresponds to the i-th
     * field declared in this class.
     */
    private String[] getNativeDefs() {
        // This order is the lookup table for getNativeDef. Reordering entries changes which
        // language every saved position selects, even for users who never change their setting.
        return new String[]{
                english, vietnamese, spanish, esperanto, arabia, albania, armenia, azerbaijan, polish,
                persian, bantu, basque, belarus, bengal, bosnia, portuguese, bulgaria, catalan, cebuano,
                chichewa, corsi, creole, croatia, jews, danish, german, estonia, filipino, frisia, gael_scotland,
                galicia, george, gujarat, dutch, dutch_sa, korean, hausa, hawaii, hindi, hmong, hungary,
                greek, icelandic, igbo, indonesian, ireland, java, kananda, kazakh, khmer, kurd, kyrgyz,
                lao, latin, latvia, litva, luxembourg, malay, macedonia, malagasy, malayalam, malta, maori,
                marathi, mongolian, myanmar, norway, nepal, russian, japanese, pashto, french, findland,
                punjab, romanian, samoa, czech, serbia, sesotho, shona, sindhi, sinhala, slovak, slovenia,
                somalia, sunda, swahili, tajik, tamil, tegulu, thai, turkish, swedish, chinese_simplify,
                chinese_complicated, ukrain, urdu, uzbek, wales, italian, yiddish, yoruba, zulu};
    }
}
