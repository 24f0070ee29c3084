/*
 * Robolectric tests of the quiz and review screens. They read the quiz's public lists at the
 * static Position to learn which row the current question is about, and they find the answer
 * buttons by their text. After each click the looper advances 2.5 seconds so the quiz can go on to
 * the next question. After 20 questions the quiz starts the review, passing counts and answer
 * lists as extras. rows reads the database directly, so each mode's question and answer can be
 * checked against the stored data.
 */
package com.zennerex.theusa.googleplay;

import static com.zennerex.theusa.googleplay.BrowseTest.drawable;
import static com.zennerex.theusa.googleplay.BrowseTest.shownDrawable;
import static com.zennerex.theusa.googleplay.BrowseTest.text;
import static com.zennerex.theusa.googleplay.MainScreenTest.start;
import static com.zennerex.theusa.googleplay.MainScreenTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	static final int[] BUTTONS = { R.id.btn_Quiz_A, R.id.btn_Quiz_B, R.id.btn_Quiz_C, R.id.btn_Quiz_D };

	/**
	 * Returns the first of the four buttons whose text equals answer when holdingAnswer is true,
	 * or the first whose text differs when it is false, and null if none matches. With
	 * holdingAnswer false this gives the first wrong choice.
	 */
	static Button button(Activity quiz, boolean holdingAnswer, String answer) {
		for (int id : BUTTONS) {
			Button button = (Button) quiz.findViewById(id);
			if (button.getText().toString().equals(answer) == holdingAnswer) {
				return button;
			}
		}
		return null;
	}

	/**
	 * Compares the background's source resource id, and the text colour with the colour resource
	 * resolved through the button's resources.
	 */
	static void assertLook(Button button, int background, int textColor) {
		assertEquals(background, shadowOf(button.getBackground()).getCreatedFromResId());
		assertEquals(button.getResources().getColor(textColor), button.getCurrentTextColor());
	}

	/**
	 * Reads the first foreground colour span on the given answer; it throws if that text has no
	 * such span.
	 */
	static int spanColor(View row) {
		Spanned given = (Spanned) ((TextView) row.findViewById(R.id.tv_Your_Ans)).getText();
		return given.getSpans(0, given.length(), ForegroundColorSpan.class)[0].getForegroundColor();
	}

	@Test
	public void roundAnsweredRightAndWrongEndsInTheReview() {
		Main_Test quiz = start(Main_Test.class, new Intent().putExtra("MenuItem", "4"));
		assertEquals("Identify State", text(quiz, R.id.Txt_Header_Name));
		// Recorded for each question in order, so the review rows can be matched one by one.
		String[] given = new String[20];
		String[] right = new String[20];
		String[] images = new String[20];
		for (int q = 0; q < 20; q++) {
			assertEquals(String.valueOf(q + 1), text(quiz, R.id.Txt_Count));
			right[q] = quiz.StateName.get(Main_Test.Position);
			images[q] = quiz.state_image.get(Main_Test.Position);
			assertEquals(drawable(images[q]), shownDrawable(quiz, R.id.img_state_Test));
			assertNotNull(button(quiz, true, right[q]));
			// Even questions (0, 2, …) pick the right answer and odd ones a wrong answer, giving
			// 10 right and 10 wrong over 20.
			Button pick = button(quiz, q % 2 == 0, right[q]);
			given[q] = pick.getText().toString();
			pick.performClick();
			if (q % 2 == 0) {
				assertLook(pick, R.drawable.ans_right, R.color.GreenTextColor);
			} else {
				assertLook(pick, R.drawable.ans_worng, R.color.RedTextColor);
				assertLook(button(quiz, true, right[q]), R.drawable.ans_right, R.color.GreenTextColor);
			}
			// After a pick, all four buttons must stay disabled until the next question appears.
			for (int id : BUTTONS) {
				assertFalse(quiz.findViewById(id).isEnabled());
			}
			// Moving the clock 2500 ms lets the delayed step to the next question run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		}
		// After the last question the buttons are expected to be enabled again, with their normal
		// look.
		assertTrue(quiz.findViewById(R.id.btn_Quiz_A).isEnabled());
		assertLook((Button) quiz.findViewById(R.id.btn_Quiz_A), R.drawable.ans_normal, R.color.TextBlueColor);

		Intent result = shadowOf(quiz).getNextStartedActivity();
		assertEquals(Main_Review.class.getName(), result.getComponent().getClassName());
		Main_Review review = start(Main_Review.class, result);
		assertEquals("10", text(review, R.id.tv_right));
		assertEquals("10", text(review, R.id.tv_wrong));
		ListView list = (ListView) review.findViewById(R.id.Reviewlist);
		assertEquals(20, list.getAdapter().getCount());
		int green = review.getResources().getColor(R.color.GreenTextColor);
		int red = review.getResources().getColor(R.color.RedTextColor);
		for (int q = 0; q < 20; q++) {
			View row = list.getAdapter().getView(q, null, list);
			assertEquals(String.valueOf(q + 1), rowText(row, R.id.tv_No));
			assertEquals("Which of the below States is the above Map for?", rowText(row, R.id.tv_Question));
			assertEquals(given[q], rowText(row, R.id.tv_Your_Ans));
			assertEquals(right[q], rowText(row, R.id.tv_Correct_Ans));
			// Green for the even, correct answers and red for the odd ones, matching the picks
			// above.
			assertEquals(q % 2 == 0 ? green : red, spanColor(row));
			// The review image name is formed as "icon_" + image + "_home_map".
			assertEquals(drawable("icon_" + images[q] + "_home_map"), shadowOf(row.findViewById(R.id.img_Q).getBackground()).getCreatedFromResId());
		}
	}

	/**
	 * Always taps button A, whether or not it holds the right answer.
	 */
	static void tapA(Main_Test quiz, int times) {
		for (int i = 0; i < times; i++) {
			quiz.findViewById(R.id.btn_Quiz_A).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		}
	}

	@Test
	public void quizOpenedAgainOrSwitchedPartwayStartsACleanRoundAndClosesAtTheReview() {
		Main_Screen home = start(Main_Screen.class, null);
		Intent knowledge = started(home, home.findViewById(R.id.tr_Knowlage));
		Main_Test switched = start(Main_Test.class, knowledge);
		tapA(switched, 3);
		switched.findViewById(R.id.tr_Identify_Bird).performClick();
		tapA(switched, 20);
		// The quiz is expected to be finishing once it has started the review.
		assertTrue(switched.isFinishing());
		Main_Review review = start(Main_Review.class, shadowOf(switched).getNextStartedActivity());
		int rows = ((ListView) review.findViewById(R.id.Reviewlist)).getAdapter().getCount();
		assertEquals(rows, Integer.parseInt(text(review, R.id.tv_right)) + Integer.parseInt(text(review, R.id.tv_wrong)));

		tapA(start(Main_Test.class, knowledge), 5);
		Main_Test quiz = start(Main_Test.class, knowledge);
		String[] images = new String[20];
		for (int q = 0; q < 20; q++) {
			images[q] = quiz.state_image.get(Main_Test.Position);
			tapA(quiz, 1);
		}
		review = start(Main_Review.class, shadowOf(quiz).getNextStartedActivity());
		ListView list = (ListView) review.findViewById(R.id.Reviewlist);
		assertEquals(20, list.getAdapter().getCount());
		for (int q = 0; q < 20; q++) {
			View row = list.getAdapter().getView(q, null, list);
			assertEquals(drawable("icon_" + images[q] + "_home_map"), shadowOf(row.findViewById(R.id.img_Q).getBackground()).getCreatedFromResId());
		}
	}

	static String rowText(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Rows by id, read from the database: states as {name, bird, flower, nickname, capital, tree, image}. */
	static Map<Integer, String[]> rows(boolean presidents) {
		DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication()).open();
		Cursor cursor = presidents ? db.getAllPresidents() : db.getAll();
		Map<Integer, String[]> rows = new HashMap<Integer, String[]>();
		while (cursor.moveToNext()) {
			rows.put(db.getid(cursor), presidents
					? new String[] { db.getpresidents(cursor), db.getp_nickname(cursor), db.getp_term(cursor), db.getp_image(cursor) }
					: new String[] { db.getstatename(cursor), db.getbird(cursor), db.getflower(cursor),
							db.getnickname(cursor), db.getcapital(cursor), db.gettree(cursor), db.getstate_image(cursor) });
		}
		// Closing the helper releases the database it opened.
		db.close();
		return rows;
	}

	@Test
	public void everyModeAsksAboutItsRowAndOffersTheRightAnswer() {
		Map<Integer, String[]> states = rows(false);
		Map<Integer, String[]> presidents = rows(true);
		int[] menuRows = { R.id.tr_Identify_State, R.id.tr_Identify_President, R.id.tr_Identify_Bird,
				R.id.tr_Identify_Flower, R.id.tr_Nick_Name, R.id.tr_What_is_Capital, R.id.tr_Identify_Tree,
				R.id.tr_President_Trivia };
		String[] headers = { "Identify State", "Identify President", "Identify Bird", "Identify Flower", "Nick Name",
				"What is Capital ?", "Identify Tree", "President_Trivia" };
		// Modes run in the order of menuRows, and each round's ItemTest extra must equal its mode
		// index.
		for (int mode = 0; mode < 8; mode++) {
			Main_Test quiz = start(Main_Test.class, new Intent());
			View menuRow = quiz.findViewById(menuRows[mode]);
			menuRow.performClick();
			assertEquals(R.drawable.listselect_gradient, shadowOf(menuRow.getBackground()).getCreatedFromResId());
			assertEquals(headers[mode], text(quiz, R.id.Txt_Header_Name));
			// Modes 1 and 7 look up presidents by PId and the others look up states by Id; both
			// lists are indexed by Position.
			boolean president = mode == 1 || mode == 7;
			for (int q = 0; q < 20; q++) {
				int p = Main_Test.Position;
				String[] row = president ? presidents.get(quiz.PId.get(p)) : states.get(quiz.Id.get(p));
				// In the item modes, a Random flag of "1" turns the question round. The question
				// then names the state and the answer is the item; otherwise the question names
				// the item and the answer is the state.
				boolean asksForItem = mode > 1 && quiz.Random.get(p).equals("1");
				String answer = row[0];
				String about = null;
				if (mode == 0 || mode == 1) {
					// The picture modes show the row's last column, its image name.
					assertEquals(drawable(row[row.length - 1]), shownDrawable(quiz, R.id.img_state_Test));
				} else if (mode == 7) {
					// Trivia always answers with the president's name; the question contains the
					// nickname when the flag is "1" and the term when it is not.
					about = asksForItem ? row[1] : row[2];
				} else {
					// Example, mode 3 with the flag "1": the answer is row[2], the flower, and the
					// question must contain row[0], the state name.
					answer = asksForItem ? row[mode - 1] : row[0];
					about = asksForItem ? row[0] : row[mode - 1];
				}
				String question = text(quiz, R.id.txt_Quiz);
				assertTrue(question + " / " + about, about == null || question.contains(about));
				Button pick = button(quiz, true, answer);
				assertNotNull(mode + ": " + question + " / " + answer, pick);
				pick.performClick();
				assertLook(pick, R.drawable.ans_right, R.color.GreenTextColor);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
			}
			Intent result = shadowOf(quiz).getNextStartedActivity();
			// Every pick was right, so the counts must be 20 and 0.
			assertEquals(20, result.getIntExtra("CCount", -1));
			assertEquals(0, result.getIntExtra("WCount", -1));
			assertEquals(mode, result.getIntExtra("ItemTest", -1));
		}
	}

	@Test
	public void reviewShowsAPresidentRoundAndItsMenuStartsANewQuiz() {
		ArrayList<String> one = new ArrayList<String>(Arrays.asList("Identify the above president?"));
		// Builds a one-question president result by hand. Its given answer is wrong, so the row
		// must show a red span, and the image "p_lincoln" must become "p_lincoln_icon".
		Intent result = new Intent().putExtra("CCount", 0).putExtra("WCount", 1).putExtra("ItemTest", 1)
				.putStringArrayListExtra("Question", one)
				.putStringArrayListExtra("Your_Ans", new ArrayList<String>(Arrays.asList("John Adams")))
				.putStringArrayListExtra("Correct_Ans", new ArrayList<String>(Arrays.asList("Abraham Lincoln")))
				.putStringArrayListExtra("President_Image", new ArrayList<String>(Arrays.asList("p_lincoln")));
		Main_Review review = start(Main_Review.class, result);
		View president = review.findViewById(R.id.tr_Identify_President);
		assertEquals(R.drawable.listselect_gradient, shadowOf(president.getBackground()).getCreatedFromResId());
		ListView list = (ListView) review.findViewById(R.id.Reviewlist);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(review.getResources().getColor(R.color.RedTextColor), spanColor(row));
		assertEquals(drawable("p_lincoln_icon"), shadowOf(row.findViewById(R.id.img_Q).getBackground()).getCreatedFromResId());

		// The review's trivia row must start a quiz in trivia mode; after one answer the counter
		// must read "2".
		review.findViewById(R.id.tr_President_Trivia).performClick();
		Intent next = shadowOf(review).getNextStartedActivity();
		assertEquals(Main_Test.class.getName(), next.getComponent().getClassName());
		Main_Test quiz = start(Main_Test.class, next);
		assertEquals("President_Trivia", text(quiz, R.id.Txt_Header_Name));
		assertEquals(R.drawable.listselect_gradient,
				shadowOf(quiz.findViewById(R.id.tr_President_Trivia).getBackground()).getCreatedFromResId());
		quiz.findViewById(R.id.btn_Quiz_A).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertEquals("2", text(quiz, R.id.Txt_Count));

		review.findViewById(R.id.img_icon_home).performClick();
		assertEquals(Main_Screen.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
	}
}
