/*
 * Exercises EvaluateComponent's trip-end rating and questionnaire panel against a MockWebServer
 * whose dispatcher answers trip detail requests and feedback uploads. The server and the
 * driver.server.url property are set once per class. Each test builds a fresh FragmentActivity,
 * clears leftover recorded requests, and calls initGlobalData first so that order id o1 and travel
 * id t1 go into every request. Taps wait past the double-click window and then idle the main
 * looper, and dialogs are looked up by their class name used as the fragment tag.
 */
package com.peltelin.driver.order_serving.tripend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateComponent;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem;
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView;
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateResultDialog;
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateSatisfactionDialog;
import com.peltelin.driver.testing.Waits;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The trip-end evaluation on a FragmentActivity, the app's server played by MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateComponentTest {

    /**
     * One static server serves every test, so setUp drains its request queue before each test
     * checks what it sent.
     */
    private static final MockWebServer server = new MockWebServer();
    /**
     * A detail reply with a satisfaction block of two options, Good (state 3) then Bad (state 1),
     * neither chosen and not yet replied.
     */
    private static final String DETAIL = "{\"errno\":0,\"data\":{\"evaluateInfo\":{\"feedbackSatisfaction\":"
            + "{\"titleEvaluate\":\"How was the trip?\",\"isReplied\":0,\"contentEvaluateCollection\":["
            + "{\"stateEvaluate\":3,\"isChosen\":0,\"iconText\":\"Good\"},"
            + "{\"stateEvaluate\":1,\"isChosen\":0,\"iconText\":\"Bad\"}]}}}}";

    private FragmentActivity activity;
    private EvaluateComponent component;

    @BeforeClass
    public static void pointTheServerHere() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Detail requests are told apart by path. The order id o-empty gets evaluate info
                // with neither questionnaire nor satisfaction.
                if (request.getPath().startsWith("/driver/trip/detail")) {
                    boolean empty = request.getPath().contains("oid=o-empty");
                    return new MockResponse().setBody(empty ? "{\"errno\":0,\"data\":{\"evaluateInfo\":{}}}" : DETAIL);
                }
                // Read from a clone, because readUtf8 consumes the buffer and the tests read the
                // same body again from the RecordedRequest.
                String body = request.getBody().clone().readUtf8();
                // Any upload whose form carries answer_text=Fail or oid=o-fail gets errno 1; all
                // others succeed with errno 0.
                boolean fail = body.contains("answer_text=Fail") || body.contains("oid=o-fail");
                return new MockResponse().setBody(fail ? "{\"errno\":1,\"errmsg\":\"no\"}" : "{\"errno\":0}");
            }
        });
        server.start();
        // Must be set before any component sends a request. anUnreachableServerOnlyHidesTheLoading
        // swaps it and then restores it.
        System.setProperty("driver.server.url", server.url("/").toString());
    }

    @Before
    public void setUp() throws Exception {
        // Takes recorded requests until none arrives within 10 ms, so later takeRequest calls see
        // only this test's traffic.
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
            // drop what earlier tests sent
        }
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        component = new EvaluateComponent(activity);
        activity.setContentView(component);
        // Order id o1 and travel id t1 are what the tests expect in paths and bodies, for example
        // oid=o1&travel_id=t1.
        component.initGlobalData(activity, "o1", 2, "t1");
    }

    /** Taps outside DoubleClickUtil's one-second window. */
    private static void tap(View view) throws InterruptedException {
        // The extra 10 ms keeps each tap clear of the window's edge. Idling afterwards runs the
        // work the click posted to the main thread.
        Thread.sleep(1010);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title() {
        return ((TextView) component.findViewById(R.id.component_tv_evaluate_title)).getText().toString();
    }

    private LinearLayout content() {
        return component.findViewById(R.id.component_container_evaluate_content);
    }

    @Test
    public void refreshLoadsTheTripDetailAndShowsTheRating() throws Exception {
        component.refreshEvaluateData();
        // The loading dialog shows as soon as the refresh starts and is hidden once the detail
        // reply is on screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Waits.until(() -> title().equals("How was the trip?"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, content().getChildCount());
        // Options are added in reply order, so the second child carries Bad.
        assertEquals("Bad", ((EvaluateContentView) content().getChildAt(1)).getText().toString());
        String path = server.takeRequest(1, TimeUnit.SECONDS).getPath();
        // The path is passed as the message, so a mismatch prints the full query.
        assertTrue(path, path.contains("oid=o1&travel_id=t1&need_evaluate=1&is_history=0"));

        // Evaluate info with neither questionnaire nor satisfaction keeps what is shown.
        component.initGlobalData(activity, "o-empty", 2, "t1");
        component.refreshEvaluateData();
        // Waits on the loading dialog here, since the title does not change in this case.
        Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("How was the trip?", title());
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void anUnreachableServerOnlyHidesTheLoading() throws Exception {
        // Starting and then shutting down a server gives an address that nothing listens on.
        MockWebServer gone = new MockWebServer();
        gone.start();
        gone.shutdown();
        System.setProperty("driver.server.url", gone.url("/").toString());
        try {
            component.refreshEvaluateData();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            Waits.until(() -> !ShadowDialog.getLatestDialog().isShowing());
            // When the request fails nothing is drawn, so the title stays empty.
            assertEquals("", title());
        } finally {
            // Restored in finally because the system property outlives this test.
            System.setProperty("driver.server.url", server.url("/").toString());
        }
    }

    /**
     * Builds a question whose body is "Question <id>", with one QuestionItem per answer, in the
     * given order.
     */
    private static FeedbackQuestionnaire question(String id, String... answers) {
        FeedbackQuestionnaire q = new FeedbackQuestionnaire();
        q.questionId = id;
        q.questionBody = "Question " + id;
        q.answerList = new java.util.ArrayList<>();
        for (String a : answers) {
            QuestionItem item = new QuestionItem();
            item.answerText = a;
            q.answerList.add(item);
        }
        return q;
    }

    @Test
    public void answeringUploadsAndMovesToTheNextQuestion() throws Exception {
        List<FeedbackQuestionnaire> questions = Arrays.asList(question("1", "Yes", "No"), question("2", "Fail", "Ok"));
        // Starts at index 0, so question 1 is shown with its two answers.
        component.refreshQuestionEvaluateView(true, questions, 0);
        assertEquals("Question 1", title());
        assertEquals(2, content().getChildCount());

        // Picking No should mark question 1 answered and that answer chosen, upload question_id=1
        // with answer_text=No, then move on to question 2.
        tap(content().getChildAt(1));
        Waits.until(() -> title().equals("Question 2"));
        assertEquals(1, questions.get(0).questionAnswerStatus);
        assertEquals(1, questions.get(0).answerList.get(1).answerIsChosen);
        String body = server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(body, body.contains("oid=o1&question_id=1") && body.contains("answer_text=No"));

        // Fail makes the dispatcher reply errno 1, so a toast appears and question 2 stays
        // unanswered and on screen.
        tap(content().getChildAt(0));
        Waits.until(() -> "fail to upload feedback question data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, questions.get(1).questionAnswerStatus);
        assertEquals("Question 2", title());
    }

    /**
     * Idles first so a pending fragment transaction is applied. Returns null when no fragment with
     * that tag is present.
     */
    private DialogFragment dialog(Class<?> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static ContentEvaluate option(int state, String text) {
        ContentEvaluate option = new ContentEvaluate();
        option.stateEvaluate = state;
        option.iconText = text;
        return option;
    }

    private static FeedbackSatisfaction satisfaction(ContentEvaluate... options) {
        FeedbackSatisfaction satisfaction = new FeedbackSatisfaction();
        satisfaction.titleEvaluate = "How was the trip?";
        satisfaction.contentEvaluateCollection = Arrays.asList(options);
        return satisfaction;
    }

    /**
     * Waits for the next request and joins its path and form body with a space, e.g.
     * "/driver/trip/feedback/evaluate oid=o1&state_evaluate=1".
     */
    private static String nextPathAndBody() throws InterruptedException {
        RecordedRequest request = Waits.request(server);
        return request.getPath() + " " + request.getBody().readUtf8();
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
    }

    @Test
    public void committingAnUnratedTripSendsTheRatingThenReloads() throws Exception {
        // A fresh, unreplied satisfaction block; tapping Poor (state 1) opens the result dialog.
        component.refreshEvaluateView(satisfaction(option(3, "Good"), option(1, "Poor")));
        tap(content().getChildAt(1));
        DialogFragment result = dialog(EvaluateResultDialog.class);
        assertTrue(result.requireDialog().getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        click(result, R.id.evaluate_dialog_commit);
        // Committing sends the picked state first and then reloads the detail. The dialog is
        // expected to go away afterwards.
        assertEquals("/driver/trip/feedback/evaluate oid=o1&state_evaluate=1", nextPathAndBody());
        assertTrue(nextPathAndBody().startsWith("/driver/trip/detail"));
        Waits.until(() -> dialog(EvaluateResultDialog.class) == null);
    }

    @Test
    public void aFailedSendToastsAndKeepsTheDialogOpen() throws Exception {
        // o-fail makes the evaluate upload answer errno 1.
        component.initGlobalData(activity, "o-fail", 2, "t1");
        component.refreshEvaluateView(satisfaction(option(3, "Good")));
        tap(content().getChildAt(0));
        click(dialog(EvaluateResultDialog.class), R.id.evaluate_dialog_commit);
        Waits.until(() -> "fail to upload evaluate data".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog(EvaluateResultDialog.class).isAdded());
        // Takes the one failed upload; the null check after it shows that no detail reload follows
        // a failure.
        server.takeRequest(1, TimeUnit.SECONDS);
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void detailEntranceOpensTheDialogThatFitsAndSendsThePickedRating() throws Exception {
        ContentEvaluate good = option(3, "Good");
        // Good starts out chosen, and that is the selection the satisfaction dialog opens with.
        good.isChosen = 1;
        FeedbackSatisfaction satisfaction = satisfaction(good, option(1, "Poor"));
        EvaluateInfo info = new EvaluateInfo();
        info.feedbackChangeText = "Change rating";
        info.feedbackSatisfaction = satisfaction;
        // While isReplied is 0 the entrance opens the satisfaction dialog. Once it is set to 1
        // further down, the entrance opens the result dialog instead.
        component.refreshEvaluateDetailEntrance(info);
        View entrance = component.findViewById(R.id.component_tv_toDetail);
        assertEquals(View.VISIBLE, entrance.getVisibility());

        tap(entrance);
        DialogFragment rating = dialog(EvaluateSatisfactionDialog.class);
        click(rating, R.id.evaluate_dialog_commit);
        // Committing without changing the pre-chosen Good sends nothing.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        // The dialog's rows are read by index; clicking child 2 moves the selection off child 1.
        LinearLayout lines = (LinearLayout) rating.requireView();
        lines.getChildAt(2).performClick();
        assertTrue(lines.getChildAt(2).isSelected() && !lines.getChildAt(1).isSelected());
        click(rating, R.id.evaluate_dialog_commit);
        // Picking Poor sends state 1 and is followed by a detail reload.
        assertEquals("/driver/trip/feedback/evaluate oid=o1&state_evaluate=1", nextPathAndBody());
        assertTrue(nextPathAndBody().startsWith("/driver/trip/detail"));

        satisfaction.isReplied = 1;
        tap(entrance);
        DialogFragment result = dialog(EvaluateResultDialog.class);
        // The result dialog's title is the chosen option's text, Good here.
        assertEquals("Good", ((TextView) result.requireView().findViewById(R.id.evaluate_dialog_title)).getText().toString());
        click(result, R.id.evaluate_dialog_commit);
        Waits.until(() -> dialog(EvaluateResultDialog.class) == null);
        // Closing the result dialog of an already replied trip sends no request.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}
