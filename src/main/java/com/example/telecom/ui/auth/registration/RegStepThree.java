/*
 * Third registration step: it makes a six-digit code, posts it in a local notification, and fills
 * it into six single-character fields one second later. When the entered code matches, it moves to
 * RegStepFour, passing on the phone and country extras it received unchanged. The six fields share
 * watchers that move focus forward, step back on delete, and recheck whether Next may be enabled
 * after every change. A 60-second countdown hides the resend link until it ends. Resending clears
 * the fields and repeats the whole generate, notify, fill and timer sequence, replacing
 * generatedOtp.
 */
package com.example.telecom.ui.auth.registration;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.renlazo.UniversalButton;
import com.example.telecom.R;

import java.security.SecureRandom;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import unnamed.BaseActivity;
import unnamed.SoundManager;

public class RegStepThree extends BaseActivity {
    private UniversalButton nextBtn;
    private EditText pinOne, pinTwo, pinThree, pinFour, pinFive, pinSix;
    private TextView tvTimer, resendBtn;
    private CountDownTimer countDownTimer;

    /**
     * Current code; each resend overwrites it, so an earlier code stops matching.
     */
    private String generatedOtp;
    private String getNumber;
    private String getCountryName;
    private String getCountryIso;
    private String getFullNumber;
    /**
     * 60 000 ms; the timer ticks every 1000 ms, so the label counts down from 01:00.
     */
    private static final long TIMER_DURATION = 60 * 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reg_step_three);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ImageButton btnSound = findViewById(R.id.btnSoundToggle);
        SoundManager.getInstance().attach(this, btnSound, "otp");
        getNumber = getIntent().getStringExtra("number");
        getFullNumber = getIntent().getStringExtra("full_number");
        getCountryIso = getIntent().getStringExtra("country_iso");
        getCountryName = getIntent().getStringExtra("country_name");

        nextBtn = findViewById(R.id.nextBtn);
        pinOne = findViewById(R.id.pin_one);
        pinTwo = findViewById(R.id.pin_two);
        pinThree = findViewById(R.id.pin_three);
        pinFour = findViewById(R.id.pin_four);
        pinFive = findViewById(R.id.pin_five);
        pinSix = findViewById(R.id.pin_six);
        resendBtn = findViewById(R.id.resendBtn);
        tvTimer = findViewById(R.id.tvTimer);

        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // Next starts disabled and only checkIfOtpComplete turns it on.
        nextBtn.setEnabled(false);
        // Watchers are attached before the first code is sent, so the autofill's setText calls
        // already pass through them.
        setupAllTextWatchers();
        generateAndSendOtp();
        resendBtn.setOnClickListener(v -> resendOtp());
        nextBtn.setOnClickListener(v -> {
            nextBtn.executeWithLoading(2000, () -> {
                String enteredOtp = getEnteredOtpOrNull();

                // A null result (some box not holding exactly one character) always fails; for
                // example, boxes reading 4,8,2,9,1,5 give "482915", which passes only if
                // generatedOtp is exactly that string.
                boolean isValid = enteredOtp != null && enteredOtp.equals(generatedOtp);

                if (isValid) {
                    Intent intent = new Intent(RegStepThree.this, RegStepFour.class);
                    intent.putExtra("number", getNumber);
                    intent.putExtra("full_number", getFullNumber);
                    intent.putExtra("country_iso", getCountryIso);
                    intent.putExtra("country_name", getCountryName);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(RegStepThree.this, R.string.incorrect_otp, Toast.LENGTH_SHORT).show();
                }
            });
        });

    }

    /**
     * Order matters: the code must exist before the notification and the delayed autofill read it,
     * and startTimer cancels any countdown already running.
     */
    private void generateAndSendOtp() {
        // six-digit code in the range 100000..999999
        generatedOtp = String.valueOf(new SecureRandom().nextInt(900000) + 100000);
        sendOtpNotification();
        autoFillOtpAfterDelay();
        startTimer();
    }

    private void sendOtpNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification must name a channel, so otp_channel is created before
        // each post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("otp_channel", "OTP Notifications", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("OTP verification codes");
            manager.createNotificationChannel(channel);
        }
        Intent intent = new Intent(this, RegStepThree.class);
        // Tapping the notification starts this screen in a fresh task, clearing the current one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "otp_channel")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText("Your verification code is " + generatedOtp + ". Do not share this code with anyone.")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The fixed id 1001 makes a resend replace the earlier notification instead of adding a
        // second one.
        manager.notify(1001, builder.build());
    }

    private void autoFillOtpAfterDelay() {
        new Handler(getMainLooper()).postDelayed(() -> {
            // The length guard keeps charAt(0) to charAt(5) within bounds.
            if (generatedOtp != null && generatedOtp.length() == 6) {
                pinOne.setText(String.valueOf(generatedOtp.charAt(0)));
                pinTwo.setText(String.valueOf(generatedOtp.charAt(1)));
                pinThree.setText(String.valueOf(generatedOtp.charAt(2)));
                pinFour.setText(String.valueOf(generatedOtp.charAt(3)));
                pinFive.setText(String.valueOf(generatedOtp.charAt(4)));
                pinSix.setText(String.valueOf(generatedOtp.charAt(5)));
                // Focus goes to the last box, and the completeness check enables Next since all
                // six boxes now hold one character.
                pinSix.requestFocus();
                checkIfOtpComplete();
            }
        }, 1000);
    }

    private void setupAllTextWatchers() {
        pinOne.addTextChangedListener(new TextWatcher() {
            // Set while this handler rewrites the boxes, so the nested onTextChanged fired by
            // pinOne.setText returns at once instead of splitting again.
            boolean isPasting = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (isPasting) return;
                // Six or more characters in the first box are treated as a paste and spread over
                // the boxes: "123456" puts 1 in pinOne through 6 in pinSix.
                if (s.length() >= 6) {
                    isPasting = true;
                    String pasted = s.toString().trim();
                    pinOne.setText(String.valueOf(pasted.charAt(0)));
                    pinTwo.setText(String.valueOf(pasted.charAt(1)));
                    pinThree.setText(String.valueOf(pasted.charAt(2)));
                    pinFour.setText(String.valueOf(pasted.charAt(3)));
                    pinFive.setText(String.valueOf(pasted.charAt(4)));
                    pinSix.setText(String.valueOf(pasted.charAt(5)));
                    pinSix.requestFocus();
                    // Places the cursor after the single digit in the last box.
                    pinSix.setSelection(1);
                    isPasting = false;
                } else if (s.length() == 1) {
                    pinTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkIfOtpComplete();
            }
        });
        // Each box is linked to its next and previous neighbour; pinSix has no next box, so focus
        // stays there after the last digit.
        setupRegularTextWatcher(pinTwo, pinThree, pinOne);
        setupRegularTextWatcher(pinThree, pinFour, pinTwo);
        setupRegularTextWatcher(pinFour, pinFive, pinThree);
        setupRegularTextWatcher(pinFive, pinSix, pinFour);
        setupRegularTextWatcher(pinSix, null, pinFive);
    }

    /**
     * Wires one of boxes two to six: the watcher moves focus forward once the box holds one
     * character and then rechecks completeness, while the key listener handles a delete on an
     * empty box by stepping back.
     */
    private void setupRegularTextWatcher(final EditText currentEditText, final EditText nextEditText, final EditText prevEditText) {
        currentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && nextEditText != null) {
                    nextEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkIfOtpComplete();
            }
        });
        currentEditText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Only an already empty box steps back, clearing the previous box and consuming
                // the key; otherwise returning false lets the normal delete remove this box's own
                // character.
                if (currentEditText.getText().toString().isEmpty() && prevEditText != null) {
                    prevEditText.requestFocus();
                    prevEditText.setText("");
                    return true;
                }
            }
            return false;
        });
    }

    private void checkIfOtpComplete() {
        String otp = getEnteredOtpOrNull();
        nextBtn.setEnabled(otp != null);
    }

    @Nullable
    private String getEnteredOtpOrNull() {
        // Each box must hold exactly one character; if, say, the third box is empty, the method
        // returns null and Next stays disabled.
        if (pinOne.getText().length() == 1 && pinTwo.getText().length() == 1 && pinThree.getText().length() == 1 &&
                pinFour.getText().length() == 1 && pinFive.getText().length() == 1 && pinSix.getText().length() == 1) {
            return pinOne.getText().toString() + pinTwo.getText().toString() +
                    pinThree.getText().toString() + pinFour.getText().toString() +
                    pinFive.getText().toString() + pinSix.getText().toString();
        }
        return null;
    }

    private void startTimer() {
        resendBtn.setVisibility(View.INVISIBLE);
        tvTimer.setVisibility(View.VISIBLE);
        // Cancelling the old timer first keeps a resend from running two countdowns that would
        // fight over the label.
        if (countDownTimer != null) countDownTimer.cancel();

        countDownTimer = new CountDownTimer(TIMER_DURATION, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 45 300 ms left gives 45 seconds, shown as 00:45; 60 000 ms gives
                // 01:00.
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long remainingSeconds = seconds % 60;
                tvTimer.setText(String.format("পুনরায় পাঠান %02d:%02d", minutes, remainingSeconds));
            }

            @Override
            public void onFinish() {
                // The timer is removed from the layout, and the resend link, hidden with INVISIBLE
                // by startTimer, appears in its place.
                tvTimer.setVisibility(View.GONE);
                resendBtn.setVisibility(View.VISIBLE);
                resendBtn.setEnabled(true);
            }
        }.start();
    }

    private void resendOtp() {

        // Clearing the boxes fires their watchers, which disable Next before the new code is made.
        pinOne.setText("");
        pinTwo.setText("");
        pinThree.setText("");
        pinFour.setText("");
        pinFive.setText("");
        pinSix.setText("");
        pinOne.requestFocus();
        generateAndSendOtp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from updating the views of a destroyed screen.
        if (countDownTimer != null) countDownTimer.cancel();
        SoundManager.getInstance().detach("otp");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) SoundManager.getInstance().detach("otp");
    }

    @Override
    public void onResume() {
        super.onResume();
        SoundManager.getInstance().resume(this, "otp");
    }
}
