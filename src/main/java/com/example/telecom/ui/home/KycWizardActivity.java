/*
 * Runs a five-panel identity verification flow: an intro panel, selfie instructions, selfie
 * capture, document capture and a pending panel, with showStep keeping one panel visible at a
 * time. Each camera button stores a target in captureTarget, then checkAndRequestCameraPermissions
 * either asks for the camera permission or calls launchCameraIntent, which starts the launcher
 * matching that target. Each launcher callback keeps the returned bitmap, writes it to a cache
 * file and stores that file's Uri, and those Uris decide whether submission is allowed.
 * submitKycRequest turns the Uris into upload parts and posts them with the chosen document type,
 * switching to the pending panel on success. Profile values fetched at start fill the WhatsApp
 * interview message, with session values used when they are blank.
 */
package com.example.telecom.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.BaseActivity;
import unnamed.ApiClient;
import com.example.telecom.R;
import androidx.core.content.ContextCompat;
import unnamed.DrawableIds;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import unnamed.SessionStore;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class KycWizardActivity extends BaseActivity {

    private static final String TAG = "@@@KycWizardActivity";

    /**
     * Step panels 1 to 5 in showStep order; showStep makes the one matching its argument visible
     * and hides the rest.
     */
    private View layoutStep1, layoutStepHowToSelfie, layoutStepSelfie, layoutStepPassport, layoutStepPending;
    private View btnBack, btnHelp, btnClose;
    private View btnSelectManual, btnUnderstoodSelfie, btnCaptureSelfie, btnRetakeSelfie;
    private View btnCapturePassport, btnRetakePassport;
    private android.widget.Button btnSubmitKyc, btnWhatsappInterview, btnNextSelfie;
    private ImageView ivSelfiePreview, ivPassportPreview;
    private TextView tvToolbarTitle;
    private android.widget.RadioGroup rgDocType;
    private android.widget.RadioButton rbNid, rbPassport;
    private TextView tvFrontLabel, tvBackLabel, tvCaptureFrontText, tvCaptureBackText;
    private View frameBackPart;
    private ImageView ivBackPreview;
    private View btnCaptureBack, btnRetakeBack;

    /**
     * Camera bitmaps shown in the previews; backBitmap also decides in updateKycFormFields whether
     * the back side shows its capture or its retake button.
     */
    private Bitmap selfieBitmap = null;
    private Bitmap passportBitmap = null;
    private Bitmap backBitmap = null;

    /**
     * Uris of the cached JPEG copies; they stay null until a capture succeeds and its file is
     * written, and the submit checks test these rather than the bitmaps.
     */
    private Uri selfieUri = null;
    private Uri passportUri = null;
    private Uri backUri = null;

    /**
     * Defaults kept until fetchUserProfile replaces them; launchWhatsAppInterview treats this
     * default name as unset and uses the session name instead.
     */
    private String userName = "ব্যবহারকারী";
    private String userPhone = "";
    private String userCountry = "বাংলাদেশ";
    private String userPromoCode = "";
    private String userId = "";

    /**
     * Written by each capture or retake button right before the permission check and read later by
     * launchCameraIntent, possibly after the permission dialog returns. Any value other than 0, 1
     * or 2 launches nothing.
     */
    private int captureTarget = 0; // 0 for selfie, 1 for passport, 2 for back

    private ApiClient helper;

    // Activity Result Launchers
    private ActivityResultLauncher<Intent> selfieCameraLauncher;
    /**
     * All four launchers are registered in setupImageLaunchers from onCreate; AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> passportCameraLauncher;
    private ActivityResultLauncher<Intent> backCameraLauncher;
    private ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With edge-to-edge drawing, the inset listener below pads the root view by the system bar
        // sizes so content is not drawn under them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_kyc_wizard);

        // Set up Window Insets for edge-to-edge
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainKycWizard), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });

        helper = new ApiClient(this);

        // initViews must run before showStep, which dereferences the panels and toolbar views;
        // setupImageLaunchers must run before any click can reach launchCameraIntent.
        initViews();
        setupImageLaunchers();
        // Asynchronous: the user fields keep their defaults until the callback runs, so an early
        // WhatsApp tap falls back to session values.
        fetchUserProfile(); // Fetch active user details directly

        // Handle intent arguments
        String kycState = getIntent().getStringExtra("kyc_state");
        // Calling equalsIgnoreCase on the literal handles a missing extra: null or any other value
        // opens panel 1, while "pending" or "PENDING" opens panel 5.
        if ("pending".equalsIgnoreCase(kycState)) {
            showStep(5);
        } else {
            showStep(1);
        }
    }

    /**
     * Copies account fields only when the response has success true and a data object; each absent
     * key falls back to the same default the field started with. Errors are only logged, so the
     * wizard still works with defaults.
     */
    private void fetchUserProfile() {
        helper.get("getMyAccount", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.optBoolean("success", false)) {
                        JSONObject data = response.optJSONObject("data");
                        if (data != null) {
                            userName = data.optString("name", "ব্যবহারকারী");
                            userPhone = data.optString("phone", "");
                            // The user id shown in the interview message comes from the "username"
                            // key.
                            userId = data.optString("username", "");
                            userCountry = data.optString("country_name", "বাংলাদেশ");
                            userPromoCode = data.optString("promo_code", "");
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Failed to parse account response", e);
                }
            }

            @Override
            public void onError(String errorMessage, int statusCode, String rawResponse) {
                Log.e(TAG, "Profile fetch error: " + errorMessage);
            }
        });
    }

    private void initViews() {
        // Toolbar & Navigation
        btnBack = findViewById(R.id.btnBack);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        btnHelp = findViewById(R.id.btnHelp);
        btnClose = findViewById(R.id.btnClose);

        // Panels
        layoutStep1 = findViewById(R.id.layoutStep1);
        layoutStepHowToSelfie = findViewById(R.id.layoutStepHowToSelfie);
        layoutStepSelfie = findViewById(R.id.layoutStepSelfie);
        layoutStepPassport = findViewById(R.id.layoutStepPassport);
        layoutStepPending = findViewById(R.id.layoutStepPending);

        // Action Buttons
        btnSelectManual = findViewById(R.id.btnSelectManual);
        btnUnderstoodSelfie = findViewById(R.id.btnUnderstoodSelfie);
        btnCaptureSelfie = findViewById(R.id.btnCaptureSelfie);
        btnRetakeSelfie = findViewById(R.id.btnRetakeSelfie);
        btnNextSelfie = findViewById(R.id.btnNextSelfie);
        btnCapturePassport = findViewById(R.id.btnCapturePassport);
        btnRetakePassport = findViewById(R.id.btnRetakePassport);
        btnSubmitKyc = findViewById(R.id.btnSubmitKyc);
        btnWhatsappInterview = findViewById(R.id.btnWhatsappInterview);

        // Previews
        ivSelfiePreview = findViewById(R.id.ivSelfiePreview);
        ivPassportPreview = findViewById(R.id.ivPassportPreview);

        // Verification Type Selection Fields
        rgDocType = findViewById(R.id.rgDocType);
        rbNid = findViewById(R.id.rbNid);
        rbPassport = findViewById(R.id.rbPassport);
        tvFrontLabel = findViewById(R.id.tvFrontLabel);
        tvBackLabel = findViewById(R.id.tvBackLabel);
        frameBackPart = findViewById(R.id.frameBackPart);
        ivBackPreview = findViewById(R.id.ivBackPreview);
        btnCaptureBack = findViewById(R.id.btnCaptureBack);
        btnRetakeBack = findViewById(R.id.btnRetakeBack);
        tvCaptureFrontText = findViewById(R.id.tvCaptureFrontText);
        tvCaptureBackText = findViewById(R.id.tvCaptureBackText);

        // Click Listeners
        btnBack.setOnClickListener(v -> finish());
        btnClose.setOnClickListener(v -> finish());

        btnSelectManual.setOnClickListener(v -> showStep(2));

        btnUnderstoodSelfie.setOnClickListener(v -> showStep(3));

        // Capture and retake share one path; a retake overwrites the earlier bitmap, cache file
        // and Uri.
        btnCaptureSelfie.setOnClickListener(v -> {
            captureTarget = 0;
            checkAndRequestCameraPermissions();
        });

        btnRetakeSelfie.setOnClickListener(v -> {
            captureTarget = 0;
            checkAndRequestCameraPermissions();
        });

        btnNextSelfie.setOnClickListener(v -> showStep(4));

        btnCapturePassport.setOnClickListener(v -> {
            captureTarget = 1;
            checkAndRequestCameraPermissions();
        });

        btnRetakePassport.setOnClickListener(v -> {
            captureTarget = 1;
            checkAndRequestCameraPermissions();
        });

        // Back-side controls are null-checked here and in updateKycFormFields, so their listeners
        // are wired only when findViewById returned a view.
        if (btnCaptureBack != null) {
            btnCaptureBack.setOnClickListener(v -> {
                captureTarget = 2;
                checkAndRequestCameraPermissions();
            });
        }

        if (btnRetakeBack != null) {
            btnRetakeBack.setOnClickListener(v -> {
                captureTarget = 2;
                checkAndRequestCameraPermissions();
            });
        }

        btnSubmitKyc.setOnClickListener(v -> submitKycRequest());

        if (rgDocType != null) {
            rgDocType.setOnCheckedChangeListener((group, checkedId) -> updateKycFormFields());
            // Called once directly so labels, back-side visibility and submit state match the
            // initial radio selection before any change event fires.
            updateKycFormFields();
        }

        btnWhatsappInterview.setOnClickListener(v -> {
            // Fetch the interview WhatsApp number from /api/kyc/status, falling back to the default on error
            helper.get("/api/kyc/status", new ApiClient.Callback() {
                @Override
                public void onSuccess(JSONObject response) {
                    // A response without whatsapp_number uses the built-in default, which the
                    // error path below also uses. A null or blank promo code is sent as
                    // "NOT_GENERATED".
                    String waNumber = response.optString("whatsapp_number", "+8801700000000");
                    String promoCode = (userPromoCode != null && !userPromoCode.trim().isEmpty())
                            ? userPromoCode
                            : "NOT_GENERATED";
                    launchWhatsAppInterview(waNumber, promoCode);
                }

                @Override
                public void onError(String errorMessage, int statusCode, String rawResponse) {
                    String promoCode = (userPromoCode != null && !userPromoCode.trim().isEmpty())
                            ? userPromoCode
                            : "NOT_GENERATED";
                    launchWhatsAppInterview("+8801700000000", promoCode);
                }
            });
        });
    }

    /**
     * For phone, name and id, prefers the values from fetchUserProfile and falls back to
     * SessionStore when they are blank; the name also falls back while it still holds its default.
     * Country has no session fallback. The target number and the message go into an
     * api.whatsapp.com send URL.
     */
    private void launchWhatsAppInterview(String phone, String promoCode) {
        SessionStore session = new SessionStore(this);
        String finalPhone = (this.userPhone != null && !this.userPhone.trim().isEmpty()) ? this.userPhone
                : session.getPhone();
        String finalName = (this.userName != null && !this.userName.trim().isEmpty()
                && !this.userName.equals("ব্যবহারকারী")) ? this.userName : session.getUserName();
        String finalId = (this.userId != null && !this.userId.trim().isEmpty()) ? this.userId
                : String.valueOf(session.getUserId());

        // Built as one newline-separated block and passed through Uri.encode, so newlines and
        // non-ASCII text survive as the URL's text parameter.
        String message = "নাম: " + finalName + "\n" +
                "ইউজার আইডি: " + finalId + "\n" +
                "মোবাইল নম্বর: " + finalPhone + "\n" +
                "দেশ: " + userCountry + "\n" +
                "প্রোমো কোড: " + promoCode;

        // Clean phone: remove whitespace and all leading '+' signs
        String cleanPhone = "";
        // Example: " + +12 34" loses all whitespace to become "++1234", then the anchored pattern
        // strips every leading plus to give "1234". A null phone leaves an empty number.
        if (phone != null) {
            cleanPhone = phone.replaceAll("\\s+", "");
            cleanPhone = cleanPhone.replaceAll("^\\++", "");
        }

        try {
            // First try to launch the WhatsApp package directly
            Intent waIntent = new Intent(Intent.ACTION_VIEW);
            waIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + cleanPhone + "&text="
                    + Uri.encode(message)));
            // Restricting the intent to the WhatsApp package makes startActivity throw
            // ActivityNotFoundException when that app is missing, which sends control to the
            // fallback.
            waIntent.setPackage("com.whatsapp");
            startActivity(waIntent);
        } catch (Exception e) {
            try {
                // Fall back to the same URL without a target package
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://api.whatsapp.com/send?phone=" + cleanPhone + "&text="
                                + Uri.encode(message)));
                // Without a package, any handler of the https URL, such as a browser, may open it;
                // if none exists, a toast asks the user to make contact by hand.
                startActivity(fallbackIntent);
            } catch (Exception e2) {
                Toast.makeText(KycWizardActivity.this, "হোয়াটসঅ্যাপ অ্যাপটি পাওয়া যায়নি, অনুগ্রহ করে ম্যানুয়ালি যোগাযোগ করুন।",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Registers one result launcher per capture target plus the permission launcher. Each capture
     * callback follows the same pattern: preview, cache file, button swap.
     */
    private void setupImageLaunchers() {
        selfieCameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled capture (result not OK) or a missing result intent leaves the
                    // earlier bitmap and Uri untouched.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        Bundle extras = result.getData().getExtras();
                        if (extras != null) {
                            // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns a small Bitmap in
                            // the "data" extra, which is read here.
                            selfieBitmap = (Bitmap) extras.get("data");
                            if (selfieBitmap != null) {
                                // Padding is cleared so the captured image fills the preview.
                                ivSelfiePreview.setPadding(0, 0, 0, 0);
                                ivSelfiePreview.setImageBitmap(selfieBitmap);

                                // Save bitmap to a cache file and keep its Uri
                                selfieUri = getUriFromBitmap(selfieBitmap, "selfie_temp.jpg");

                                // Update UI state
                                btnCaptureSelfie.setVisibility(View.GONE);
                                btnRetakeSelfie.setVisibility(View.VISIBLE);
                                // Next to the document panel becomes enabled after a selfie bitmap
                                // has arrived.
                                btnNextSelfie.setEnabled(true);
                                btnNextSelfie.setBackgroundResource(DrawableIds.bg_btn_red);
                                btnNextSelfie.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
                            }
                        }
                    }
                });

        passportCameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        Bundle extras = result.getData().getExtras();
                        if (extras != null) {
                            passportBitmap = (Bitmap) extras.get("data");
                            if (passportBitmap != null) {
                                ivPassportPreview.setPadding(0, 0, 0, 0);
                                ivPassportPreview.setImageBitmap(passportBitmap);

                                // Save bitmap to a cache file and keep its Uri
                                passportUri = getUriFromBitmap(passportBitmap, "passport_temp.jpg");

                                // Update UI state
                                btnCapturePassport.setVisibility(View.GONE);
                                btnRetakePassport.setVisibility(View.VISIBLE);

                                // Refresh submit button state
                                updateSubmitButtonState();
                            }
                        }
                    }
                });

        backCameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        Bundle extras = result.getData().getExtras();
                        if (extras != null) {
                            backBitmap = (Bitmap) extras.get("data");
                            if (backBitmap != null) {
                                ivBackPreview.setPadding(0, 0, 0, 0);
                                ivBackPreview.setImageBitmap(backBitmap);

                                // Save bitmap to a cache file and keep its Uri
                                backUri = getUriFromBitmap(backBitmap, "nid_back_temp.jpg");

                                // Update UI state
                                btnCaptureBack.setVisibility(View.GONE);
                                btnRetakeBack.setVisibility(View.VISIBLE);

                                updateSubmitButtonState();
                            }
                        }
                    }
                });

        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                permissions -> {
                    // Only CAMERA is requested; when it is granted the camera opens for the
                    // captureTarget still stored, and a denial or a missing entry shows a toast.
                    Boolean cameraGranted = permissions.get(Manifest.permission.CAMERA);
                    if (cameraGranted != null && cameraGranted) {
                        launchCameraIntent();
                    } else {
                        Toast.makeText(KycWizardActivity.this, "ক্যামেরা পারমিশন আবশ্যক", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void checkAndRequestCameraPermissions() {
        // When the permission is already held, the camera launches at once without a dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
        } else {
            launchCameraIntent();
        }
    }

    private void launchCameraIntent() {
        // The same plain capture intent serves all three targets; only the launcher, and so the
        // callback that receives the bitmap, differs.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureTarget == 0) {
            selfieCameraLauncher.launch(takePictureIntent);
        } else if (captureTarget == 1) {
            passportCameraLauncher.launch(takePictureIntent);
        } else if (captureTarget == 2) {
            backCameraLauncher.launch(takePictureIntent);
        }
    }

    private void updateSubmitButtonState() {
        // A null radio group or a non-NID selection counts as passport mode.
        boolean isNid = (rgDocType != null && rgDocType.getCheckedRadioButtonId() == R.id.rbNid);
        boolean canSubmit;
        // NID mode needs both the front (passportUri) and the back Uri; passport mode needs only
        // the front. The selfie Uri is checked at submit time in submitKycRequest.
        if (isNid) {
            canSubmit = (passportUri != null && backUri != null);
        } else {
            canSubmit = (passportUri != null);
        }
        if (btnSubmitKyc != null) {
            btnSubmitKyc.setEnabled(canSubmit);
            if (canSubmit) {
                // Both branches set the same background drawable; only the tint differs between
                // the enabled and disabled look.
                btnSubmitKyc.setBackgroundResource(DrawableIds.bg_btn_red);
                btnSubmitKyc.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));
            } else {
                btnSubmitKyc.setBackgroundResource(DrawableIds.bg_btn_red);
                btnSubmitKyc.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.disabled_color));
            }
        }
    }

    /**
     * Switches the document panel between NID mode (front and back) and passport mode (front
     * only), then recomputes the submit state. Switching to passport hides the back controls but
     * keeps backBitmap and backUri.
     */
    private void updateKycFormFields() {
        if (rgDocType == null) return;
        int checkedId = rgDocType.getCheckedRadioButtonId();
        boolean isNid = (checkedId == R.id.rbNid);

        if (isNid) {
            // National ID (NID) flow (Front & Back)
            if (tvFrontLabel != null) {
                tvFrontLabel.setText("NID Front");
                tvFrontLabel.setVisibility(View.VISIBLE);
            }
            if (tvBackLabel != null) {
                tvBackLabel.setText("NID Back");
                tvBackLabel.setVisibility(View.VISIBLE);
            }
            if (frameBackPart != null) frameBackPart.setVisibility(View.VISIBLE);

            // Back buttons need to match bitmap state
            if (btnCaptureBack != null && btnRetakeBack != null) {
                // Example: capture a back image, switch to passport, then back to NID; backBitmap
                // is still set, so retake shows and capture stays hidden.
                if (backBitmap == null) {
                    btnCaptureBack.setVisibility(View.VISIBLE);
                    btnRetakeBack.setVisibility(View.GONE);
                } else {
                    btnCaptureBack.setVisibility(View.GONE);
                    btnRetakeBack.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Passport flow (Just Front)
            if (tvFrontLabel != null) {
                tvFrontLabel.setText("Passport Page");
                tvFrontLabel.setVisibility(View.VISIBLE);
            }
            if (tvBackLabel != null) tvBackLabel.setVisibility(View.GONE);
            if (frameBackPart != null) frameBackPart.setVisibility(View.GONE);
            if (btnCaptureBack != null) btnCaptureBack.setVisibility(View.GONE);
            if (btnRetakeBack != null) btnRetakeBack.setVisibility(View.GONE);
        }

        // Needed because changing the document type changes which Uris are required.
        updateSubmitButtonState();
    }

    private void showStep(int step) {
        // A step outside 1 to 5 hides every panel and leaves only the default toolbar state below.
        layoutStep1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        layoutStepHowToSelfie.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        layoutStepSelfie.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        layoutStepPassport.setVisibility(step == 4 ? View.VISIBLE : View.GONE);
        layoutStepPending.setVisibility(step == 5 ? View.VISIBLE : View.GONE);

        // Update header/toolbar text and visibility of buttons
        btnHelp.setVisibility(View.GONE);
        btnClose.setVisibility(View.GONE);
        // Reset on every call because steps 3 and 4 turn the title red; without it the red would
        // carry over to later steps.
        tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.text_black)); // Reset default color

        if (step == 1) {
            tvToolbarTitle.setText("প্রোফাইল কমপ্লিট");
            btnHelp.setVisibility(View.VISIBLE);
        } else if (step == 2) {
            tvToolbarTitle.setText("কিভাবে সেলফি তুলবো?");
            btnClose.setVisibility(View.VISIBLE);
        } else if (step == 3) {
            tvToolbarTitle.setText("সেলফি");
            tvToolbarTitle.setTextColor(android.graphics.Color.parseColor("#e01d22"));
        } else if (step == 4) {
            tvToolbarTitle.setText("পাসপোর্ট");
            tvToolbarTitle.setTextColor(android.graphics.Color.parseColor("#e01d22"));
        } else if (step == 5) {
            tvToolbarTitle.setText("");
            btnHelp.setVisibility(View.VISIBLE);
        }

        // Reassigned on every call; every step that shows help opens the customer care screen.
        btnHelp.setOnClickListener(v -> {
           startActivity(new Intent(KycWizardActivity.this, com.example.telecom.ui.customer_care.CustomerCareActivity.class));
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to the images folder under the app cache dir and
     * returns a file Uri. A failed mkdirs surfaces as an IOException from the stream, which is
     * logged and turned into a null return.
     */
    private Uri getUriFromBitmap(Bitmap bitmap, String fileName) {
        try {
            File cachePath = new File(getCacheDir(), "images");
            cachePath.mkdirs();
            File file = new File(cachePath, fileName);
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.close();
            return Uri.fromFile(file);
        } catch (IOException e) {
            Log.e(TAG, "Error saving temporary bitmap", e);
            return null;
        }
    }

    private void submitKycRequest() {
        // Without a radio group, checkedId is -1, so the request is treated as passport.
        int checkedId = rgDocType != null ? rgDocType.getCheckedRadioButtonId() : -1;
        boolean isNid = (checkedId == R.id.rbNid);

        // Repeats the submit-button rule and also requires the selfie Uri, which that rule does
        // not check.
        if (selfieUri == null || passportUri == null || (isNid && backUri == null)) {
            Toast.makeText(this, "সবগুলো ছবি সঠিকভাবে ক্যাপচার করুন।", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(this, "কেওয়াইসি আবেদন জমা দেওয়া হচ্ছে...", Toast.LENGTH_LONG).show();
        // Disabled and relabeled to block repeat taps while uploading; each failure path below
        // restores the enabled state and the original label.
        btnSubmitKyc.setEnabled(false);
        btnSubmitKyc.setText("জমা হচ্ছে...");

        // Build upload parts for each image
        ApiClient.FilePart selfiePart = helper.readFile(selfieUri, "selfie.jpg", "image/jpeg");
        ApiClient.FilePart passportPart = helper.readFile(passportUri, "passport.jpg", "image/jpeg");
        ApiClient.FilePart backPart = null;

        if (isNid && backUri != null) {
            backPart = helper.readFile(backUri, "nid_back.jpg", "image/jpeg");
        }

        if (selfiePart == null || passportPart == null || (isNid && backPart == null)) {
            Toast.makeText(this, "ফাইল তৈরি করতে সমস্যা হয়েছে", Toast.LENGTH_SHORT).show();
            btnSubmitKyc.setEnabled(true);
            btnSubmitKyc.setText("জমা দিন");
            return;
        }

        // Prepare fields
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        // The only form field sent: "nid" or "passport".
        fields.put("verification_type", isNid ? "nid" : "passport");

        // Prepare files
        java.util.Map<String, ApiClient.FilePart> files = new java.util.HashMap<>();
        files.put("selfie_image", selfiePart);
        // The front image is sent under passport_image in both modes; only NID mode adds
        // nid_back_image.
        files.put("passport_image", passportPart);
        if (isNid && backPart != null) {
            files.put("nid_back_image", backPart); // NID back side
        }

        // Send post request to /api/kyc/submit
        helper.post("/api/kyc/submit", fields, files, new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                Log.d(TAG, "KYC Submission success: " + response.toString());
                // A reply without success true counts as a rejection: the server message, or a
                // default, is shown and the button is restored for a retry.
                if (response.optBoolean("success", false)) {
                    Toast.makeText(KycWizardActivity.this, "কেওয়াইসি সফলভাবে জমা হয়েছে!", Toast.LENGTH_SHORT).show();
                    // On success the pending panel is shown and the submit button stays disabled
                    // with its in-progress label.
                    showStep(5);
                } else {
                    Toast.makeText(KycWizardActivity.this, response.optString("message", "আবেদন গ্রহণে ব্যর্থ হয়েছে।"),
                            Toast.LENGTH_LONG).show();
                    btnSubmitKyc.setEnabled(true);
                    btnSubmitKyc.setText("জমা দিন");
                }
            }

            @Override
            public void onError(String errorMessage, int statusCode, String rawResponse) {
                Log.e(TAG, "KYC submit failed: " + errorMessage);
                // Network or server failures show a generic retry message; the details only reach
                // the log.
                Toast.makeText(KycWizardActivity.this, "সার্ভার এরর, পুনরায় চেষ্টা করুন।", Toast.LENGTH_LONG).show();
                btnSubmitKyc.setEnabled(true);
                btnSubmitKyc.setText("জমা দিন");
            }
        });
    }
}
