package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. The language that MainApplication applies is the process default,
 * so the screens only need what AppCompatActivity gives.
 */
public class BaseActivity extends AppCompatActivity {
}
