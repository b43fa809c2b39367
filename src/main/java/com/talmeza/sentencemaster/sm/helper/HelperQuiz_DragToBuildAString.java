/*
 * Runs a word-ordering quiz on a supplied layout. A sentence is split into up to sixteen shuffled
 * block TextViews, and a PositionSpringAnimation reports each block dropped on the result view. A
 * drop is accepted only if it matches the next expected word, ignoring case; accepted words are
 * appended to tvResult, and a complete match ends the quiz. Callers construct the helper, call
 * prepareContent, then openQuizLayout, which plays the appear animations and, with countDown set,
 * starts the shared static HelperTimer that drives the progress bar and the timeout. A finished
 * quiz either reports to the Client or shows a star score screen whose buttons call the Client.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.talmeza.sentencemaster.sm.R;
import com.talmeza.sentencemaster.sm.animation.PositionSpringAnimation;
import com.talmeza.sentencemaster.sm.contents.LanguageHelper;
import com.talmeza.sentencemaster.sm.interfaces.CustomActionListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomAnimationListener;
import com.talmeza.sentencemaster.sm.interfaces.CustomListener6;
import com.talmeza.sentencemaster.sm.helper.ArrayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class HelperQuiz_DragToBuildAString {

    private final Context context;
    private final View layout;
    private final int quizTime;
    private final boolean countDown;
    private final Client client;
    private final AnimationUtils animation;
    private final boolean doShowInnerFinishScreen;
    /**
     * Static, so every instance shares it; each constructor overwrites it, and the static
     * getBlockBackground reads it.
     */
    private static CustomDesign design;
    /**
     * IDs of the sixteen block views, filled in iniView and used by every later method.
     */
    private int[] tvs;
    /**
     * When true, prepareContent writes filler words into blocks left empty.
     */
    private boolean hard = false;

    private PositionSpringAnimation positionSpringAnimation;
    /**
     * Its size is the index of the next expected word in resultBlocks; reset replaces it with an
     * empty list.
     */
    private ArrayList<String> acceptBlocks = new ArrayList<>();
    /**
     * Words of the current sentence in the order they must be dropped.
     */
    private String[] resultBlocks;

    /**
     * Kept so the score screen can show the sentence after the quiz view is reset.
     */
    private String currentQuizText;

    /**
     * The layout is left GONE by iniView and appears only through openQuizLayout.
     */
    public HelperQuiz_DragToBuildAString(Context context, View layout, boolean countDown, int quizTime, boolean doShowInnerFinishScreen, CustomDesign design, Client client) {
        this.context = context;
        this.layout = layout;
        this.client = client;
        this.animation = new AnimationUtils(context);
        this.doShowInnerFinishScreen = doShowInnerFinishScreen;
        this.countDown = countDown;
        this.quizTime = quizTime;

        HelperQuiz_DragToBuildAString.design = design;

        iniView();
    }

    private void iniView() {
        // Everything starts hidden so the appear animations in openQuizLayout play from an
        // invisible state.
        layout.setVisibility(View.GONE);
        // A zero alpha makes these panels transparent, so the background set by setUI shows
        // through.
        layout.findViewById(R.id.layout_drag_to_build_quiz).setBackgroundColor(Color.parseColor("#00ffffff"));
        layout.findViewById(R.id.layout_game_score).setBackgroundColor(Color.parseColor("#00ffffff"));
        layout.findViewById(R.id.layout_game_score).setVisibility(View.GONE);

        tvs = new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8,
                R.id.tv1b, R.id.tv2b, R.id.tv3b, R.id.tv4b, R.id.tv5b, R.id.tv6b, R.id.tv7b, R.id.tv8b
        };

        for (int i : tvs) {
            layout.findViewById(i).setVisibility(View.INVISIBLE);
        }
        layout.findViewById(R.id.layout_drag_to_build_quiz).findViewById(R.id.roundCornerProgressBar).setVisibility(View.INVISIBLE);
        layout.findViewById(R.id.tvResult).setVisibility(View.INVISIBLE);
        layout.findViewById(R.id.layout_game_score).setVisibility(View.INVISIBLE);

        // Each score-screen button first hides the score layout through closeScore, then calls the
        // matching Client action.
        layout.findViewById(R.id.layout_game_score).findViewById(R.id.tvNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScore(new CustomActionListener() {
                    @Override
                    public void action(boolean refresh) {
                        client.actionFinishQuiz(true);
                    }
                });
            }
        });

        layout.findViewById(R.id.layout_game_score).findViewById(R.id.ic_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScore(new CustomActionListener() {
                    @Override
                    public void action(boolean refresh) {
                        client.actionGoHome();
                    }
                });
            }
        });

        layout.findViewById(R.id.layout_game_score).findViewById(R.id.ic_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScore(new CustomActionListener() {
                    @Override
                    public void action(boolean refresh) {
                        client.actionSetting();
                    }
                });
            }
        });


        // The bar works as a 0-100 percentage of remaining time, which updateTime fills in.
        RoundCornerProgressBar progressBar = layout.findViewById(R.id.layout_drag_to_build_quiz).findViewById(R.id.roundCornerProgressBar);
        progressBar.setProgressColor(context.getResources().getColor(R.color.White));
        progressBar.setProgressBackgroundColor(context.getResources().getColor(R.color.whiteAlpha05));
        progressBar.setMax(100f);
    }

    /**
     * The sentence must split into at most sixteen words, since tvids holds only sixteen IDs.
     * setUI takes the next palette entries and reset clears blocks and accepted words before the
     * new content is laid out.
     */
    public void prepareContent(String correctString) {
        setUI();
        reset();
        this.currentQuizText = correctString;
        View[] spvs = new View[tvs.length];
        for (int i = 0; i < tvs.length; i++) {
            spvs[i] = layout.findViewById(tvs[i]);
        }

        // The listener receives the ID of the block dropped on a result view.
        positionSpringAnimation = new PositionSpringAnimation(context, spvs, new View[]{layout.findViewById(R.id.tvResult), layout.findViewById(R.id.tvResultB)}, new CustomListener6() {
            @Override
            public void takeAction(int viewid) {
                String textChoosen = ((TextView) layout.findViewById(viewid)).getText().toString();

                // concatenate always adds a leading space, so the first drop of "I" gives " I";
                // the trim in the final comparison absorbs it.
                String result = concatenate(((TextView) layout.findViewById(R.id.tvResult)).getText().toString(), textChoosen);

                // A wrong block changes nothing and stays visible, so the player can retry it
                // later.
                if (actionCheck(viewid, textChoosen, result)) {
                    acceptBlocks.add(textChoosen);
                    layout.findViewById(viewid).setVisibility(View.INVISIBLE);
                    ((TextView) layout.findViewById(R.id.tvResult)).setText(result);

                    // The quiz finishes as soon as the built text matches the sentence, ignoring
                    // case and outer spaces; the countdown stops so it reports no timeout after.
                    if (correctString.trim().equalsIgnoreCase(result.trim())) {
                        HelperTimer.destroyTimer();
                        // With the inner finish screen, the score is the remaining tick count,
                        // read after the quiz view has animated out.
                        if (doShowInnerFinishScreen) {
                            closeQuizLayout(new CustomActionListener() {
                                @Override
                                public void action(boolean refresh) {
                                    openInnerFinishView(HelperTimer.timeCount);
                                }
                            });
                        } else {
                            client.actionFinishQuiz(true);
                        }
                    }
                }
            }
        });



        int[] arr = new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv1b,
                R.id.tv2b, R.id.tv3b, R.id.tv4b, R.id.tv5b, R.id.tv6b, R.id.tv7b, R.id.tv8b};

        for (int i : arr) {
            ((TextView) layout.findViewById(i)).setText("");
        }
        ((TextView) layout.findViewById(R.id.tvResult)).setText("");

        // Shuffling the IDs puts the words at random positions; only the first resultBlocks.length
        // shuffled blocks get text, and the rest stay empty.
        ArrayList<Integer> tvids = ArrayUtil.arrayToList(arr);
        Collections.shuffle(tvids);

        // The word list used both to fill the blocks and to check drops in order.
        resultBlocks = LanguageHelper.normalSplitByNormalSpace(correctString);

        for (int i = 0; i < resultBlocks.length; i++) {
            ((TextView) layout.findViewById(tvids.get(i))).setText(resultBlocks[i]);
        }

        //disturb user
        String[] disturbBlocks = LanguageHelper.normalSplitByNormalSpace("lorem ipsum this is sentence to make user confused");
        if (hard){
            for (int i = 0; i < disturbBlocks.length; i++) {
                for(int g = 0; g< arr.length; g++){
                    if(((TextView) layout.findViewById(arr[i])).getText().toString().isEmpty()){
                        ((TextView) layout.findViewById(arr[i])).setText(disturbBlocks[i]);
                        break;
                    }
                }
            }
        }

    }

    /**
     * Joins with a single space, so the built text mirrors a space-separated sentence.
     */
    private String concatenate(String result, String textChoosen) {
        return result.concat(" ").concat(textChoosen);
    }


    private boolean actionCheck(int viewid, String textChoosen, String textResult) {
        return resultBlocks[acceptBlocks.size()].equalsIgnoreCase(textChoosen);
    }

    /**
     * If the layout is already GONE, the listener runs at once. Otherwise exit animations run on
     * the progress bar and on every visible block. The listener waits for tvResult's animation to
     * end, after which the blocks are cleared and the spring animation is dropped.
     */
    private void closeQuizLayout(final CustomActionListener listener){
        if(layout.getVisibility() == View.GONE){
            if(listener != null) listener.action(false);
            return;
        }else {
            animation.animation(false, layout.findViewById(R.id.roundCornerProgressBar), getExitAnim(context), 0, 0, null);
            for (int i : tvs) {
                if (layout.findViewById(i).getVisibility() == View.VISIBLE) {
                    animation.animation(false, layout.findViewById(i), getExitAnim(context), 0, 0, null);
                }
            }
            animation.animation(false, layout.findViewById(R.id.tvResult), getExitAnim(context), 0, 0, new CustomAnimationListener() {
                @Override
                public void onAnimationEnd() {
                    reset();
                    positionSpringAnimation = null;

                    if(listener != null) listener.action(false);
                }
            });
        }
    }

    /**
     * Non-empty blocks appear 25 ms apart: three words start at 25, 50 and 75 ms, and tvResult
     * reuses the last delay. The countdown starts only when tvResult's animation ends, so the
     * intro takes no quiz time.
     */
    public void openQuizLayout(final CustomActionListener listener){
        layout.setVisibility(View.VISIBLE);
        int delay = 0;
        for (int i : tvs) {
            if (!((TextView) layout.findViewById(i)).getText().toString().isEmpty()) {
                delay = delay + 25;
                animation.animation(true, layout.findViewById(i), getAppearAnim(context), delay, 0, null);
            }
        }
        animation.animation(true, layout.findViewById(R.id.tvResult), getAppearAnim(context), delay, 0, new CustomAnimationListener() {
            @Override
            public void onAnimationEnd() {
                if (countDown) {
                    // The runnable runs on the UI thread after every tick and refreshes the bar
                    // before checking for timeout.
                    HelperTimer.startTimer((Activity) context, quizTime, new Runnable() {
                        @Override
                        public void run() {
                            updateTime(HelperTimer.timeCount);
                            // At zero the timer is cancelled before finishing, so no further ticks
                            // fire; the Client then receives false, meaning timeout.
                            if (HelperTimer.timeCount <= 0) {
                                HelperTimer.destroyTimer();
                                if (doShowInnerFinishScreen) {
                                    closeQuizLayout(new CustomActionListener() {
                                        @Override
                                        public void action(boolean b) {
                                            openInnerFinishView(HelperTimer.timeCount);
                                        }
                                    });
                                } else {
                                    client.actionFinishQuiz(false);
                                }
                            }
                        }
                    });
                }

                if(listener != null) listener.action(false);
            }
        });
    }

    /**
     * listener must be non-null, and it runs synchronously right after the score panel is hidden.
     */
    private void closeScore(final CustomActionListener listener){
        layout.findViewById(R.id.layout_game_score).setVisibility(View.GONE);
        listener.action(false);
    }

    /**
     * Stars are reset to dim white first, so leftovers from an earlier quiz never show. With
     * countDown, more than 20 remaining ticks give three stars, 11 to 20 give two and 1 to 10 give
     * one. For example, 15 seconds left lights two stars. Without countDown all three stay dim.
     */
    private void openInnerFinishView(int score) {
        ImageView sao1 = layout.findViewById(R.id.layout_game_score).findViewById(R.id.star1);
        ImageView sao2 = layout.findViewById(R.id.layout_game_score).findViewById(R.id.star2);
        ImageView sao3 = layout.findViewById(R.id.layout_game_score).findViewById(R.id.star3);

        sao1.setImageResource(R.drawable.a_game_ic_star_white_512);
        sao2.setImageResource(R.drawable.a_game_ic_star_white_512);
        sao3.setImageResource(R.drawable.a_game_ic_star_white_512);

        sao1.setAlpha(0.2f);
        sao2.setAlpha(0.2f);
        sao3.setAlpha(0.2f);

        if(countDown){
            if (score > 20) {
                sao1.setImageResource(R.drawable.icon_star);
                sao2.setImageResource(R.drawable.icon_star);
                sao3.setImageResource(R.drawable.icon_star);

                sao1.setAlpha(1f);
                sao2.setAlpha(1f);
                sao3.setAlpha(1f);

            } else if (score > 10) {
                sao1.setImageResource(R.drawable.icon_star);
                sao2.setImageResource(R.drawable.icon_star);

                sao1.setAlpha(1f);
                sao2.setAlpha(1f);

            } else if (score > 0) {
                sao1.setImageResource(R.drawable.icon_star);

                sao1.setAlpha(1f);
            }
        }


        // tvScore shows the solved sentence, not the numeric score.
        layout.findViewById(R.id.layout_game_score).setVisibility(View.VISIBLE);

        ((TextView)layout.findViewById(R.id.layout_game_score).findViewById(R.id.tvScore)).setText(currentQuizText);
    }

    private void updateTime(int timeCount) {
        RoundCornerProgressBar progressBar = layout.findViewById(R.id.layout_drag_to_build_quiz).findViewById(R.id.roundCornerProgressBar);
        progressBar.setProgressColor(context.getResources().getColor(R.color.White));
        progressBar.setProgressBackgroundColor(context.getResources().getColor(R.color.whiteAlpha05));
        progressBar.setMax(100f);
        progressBar.setProgress(100f);
        // Integer arithmetic gives the percentage: 12 ticks left of a 30-tick quizTime give
        // 1200/30 = 40. quizTime must be non-zero.
        progressBar.setProgress(timeCount * 100 / quizTime);

        // The bar slides in on the first tick, while it is still invisible from iniView.
        if (layout.findViewById(R.id.layout_drag_to_build_quiz).findViewById(R.id.roundCornerProgressBar).getVisibility() == View.INVISIBLE) {
            animation.animation(true, layout.findViewById(R.id.layout_drag_to_build_quiz).findViewById(R.id.roundCornerProgressBar), R.anim.slide_in_from_top, 0, 0, null);
        }
    }

    /**
     * Clears blocks, result text and accepted words but leaves the timer running.
     */
    private void reset() {
        for (int i : tvs) {
            layout.findViewById(i).setVisibility(View.INVISIBLE);
            ((TextView) layout.findViewById(i)).setText("");
        }
        ((TextView) layout.findViewById(R.id.tvResult)).setText("");
        acceptBlocks = new ArrayList<>();
    }



    ///Design///
    public static class CustomDesign {
        /**
         * All three cursors start at -1, so the first call to each getter returns index 0. Every
         * call advances and wraps, and the cursors carry over from one quiz to the next.
         */
        private int colorIndex = -1;
        private int backgroundIndex = -1;
        private int textColorIndex = -1;

        design kind;
        int resultViewDrawableID;
        int resultViewTextColor;
        int[][] backgroundColors;
        int[] blockTextColor;
        int[] blockColors;

        public CustomDesign(design kind, int resultViewDrawableID, int resultViewTextColor,
                            int[][] backgroundColors, int[] textColors, int[] blockColors) {
            this.kind = kind;
            this.resultViewDrawableID = resultViewDrawableID;
            this.resultViewTextColor = resultViewTextColor;
            this.backgroundColors = backgroundColors;
            this.blockTextColor = textColors;
            this.blockColors = blockColors;
        }

        /**
         * setUI calls this once per block through getBlockBackground, so with three colours the
         * sixteen blocks cycle c0, c1, c2, c0 and onward.
         */
        public int colors() {
            colorIndex = colorIndex + 1;
            if(colorIndex >= blockColors.length) colorIndex = 0;

            return blockColors[colorIndex];
        }

        /**
         * Advances once per setUI, so each new quiz moves to the next background gradient.
         */
        int[] backgroundColors() {
            backgroundIndex = backgroundIndex + 1;
            if(backgroundIndex >= backgroundColors.length) backgroundIndex = 0;

            return backgroundColors[backgroundIndex];
        }

        /**
         * Advances once per setUI, and the single returned colour is applied to every block.
         */
        int blockTextColor() {
            textColorIndex = textColorIndex + 1;
            if(textColorIndex >= blockTextColor.length) textColorIndex = 0;

            return blockTextColor[textColorIndex];
        }
    }

    public enum design {
        GRADIENT, CHILDREN_COLOR
    }

    /**
     * Both listed kinds build a filled circle from the next colour in the cycling block palette.
     */
    private static Drawable getBlockBackground(Context context, int i) {
        switch (design.kind) {
            case CHILDREN_COLOR:
            case GRADIENT:
                return DrawableUtils.createColorCircleDrawable(design.colors(), null, null, 0, -1);

            default:
                return context.getResources().getDrawable(R.drawable.circle_transparent_white_stroke_dash);
        }
    }

    /**
     * Relies on the static design set by a constructor; the palette cursors advance on every call.
     */
    private void setUI() {
        switch (design.kind) {
            case CHILDREN_COLOR:
            case GRADIENT:
                //background
                layout.setBackground(
                        DrawableUtils.createColorRectDrawable(-1,
                                design.backgroundColors(), null,
                                0, -1, 0));
                //result view
                layout.findViewById(R.id.tvResult)
                        .setBackground(context.getResources().getDrawable(design.resultViewDrawableID));
                ((TextView) layout.findViewById(R.id.tvResult)).setTextColor(design.resultViewTextColor);
                //block
                int textColor = design.blockTextColor();
                for (int i = 0; i < tvs.length; i++) {
                    TextView tv = layout.findViewById(tvs[i]);
                    tv.setTextColor(textColor);
                    tv.setBackground(getBlockBackground(context, i));
                }
                break;
            default:
                layout.setBackground(
                        DrawableUtils.createColorRectDrawable(R.color.transparent, null, null, 0, -1, 0));
                break;
        }
    }


    /**
     * One static timer serves all instances, and startTimer cancels any earlier one first.
     * timeCount is decremented on the Timer thread and read on the UI thread.
     */
    public static class HelperTimer {
        private static Timer timer;
        static int timeCount;

        static void startTimer(Activity activity, int time, Runnable runnable) {
            destroyTimer();

            timeCount = time;
            timer = new Timer();
            // The first tick fires after 100 ms and later ticks every 1000 ms, so timeCount counts
            // down in seconds.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The decrement happens before the runnable is posted, so the first callback
                    // already sees time minus one.
                    timeCount--;
                    activity.runOnUiThread(runnable);
                }
            }, 100, 1000);
        }


        /**
         * Safe to call repeatedly, since the field is cleared after cancel.
         */
        static void destroyTimer() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * actionFinishQuiz receives true when the sentence was built correctly and false when time ran
     * out.
     */
    public interface Client {
        void actionGoHome();
        void actionSetting();
        void actionFinishQuiz(boolean finishByCorrectAnswer);
    }


    ///Animation
    private int getAppearAnim(Context context) {
        return R.anim.appear_from_hell_dot1;
    }

    /**
     * Pairs with getAppearAnim; closeQuizLayout uses it for every exiting view.
     */
    private int getExitAnim(Context context) {
        return R.anim.disappear_to_hell_dot;
    }


}
