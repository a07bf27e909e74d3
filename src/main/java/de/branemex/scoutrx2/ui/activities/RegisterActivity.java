/*
 * Builds a registration form at runtime from a field description downloaded for the user's country
 * and language, stores the typed values in a shared map, and submits them to the cloud channel.
 * onCreate reads the locale from the intent and calls loadSample. loadSample fetches salutations,
 * downloads and parses the field JSON on an IO thread, and then calls generateForm, which adds one
 * view per field on the UI thread. The inner builder classes create each field view, push every
 * change into currentData through a callback, and may add a check to validators. submit runs those
 * checks, enforces mandatory fields based on the chosen salutation, and on success finishes with
 * RESULT_OK.
 */
package de.branemex.scoutrx2.ui.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.cloudconnection.msgs.Field;
import de.branemex.scoutrx2.cloudconnection.msgs.FieldCustomizing;
import de.branemex.scoutrx2.cloudconnection.msgs.Salutation;
import de.branemex.scoutrx2.cloudconnection.msgs.Section;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.MalformedRequestException;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.StaticContent;
import de.branemex.scoutrx2.utils.Toaster;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The 'Registration' activity.
 * It shows all input fields for creation of a Branemex account. Some fields
 * are mandatory.
 * When pressing 'register' account creation call is triggered.
 * If an IMPRINT / LEGAL link is pushed an browser view with the desired
 * web content is showed.
 */
public class RegisterActivity extends ScoutBaseActivity {

    /**
     * Container (form_wrapper) that generateForm appends group headers and field views to, in
     * field order.
     */
    ViewGroup viewForm;
    /**
     * Checks added by the builders' build methods; submit calls them in order and stops at the
     * first one returning false. Each build call adds one more entry.
     */
    List<Func0<Boolean>> validators = new ArrayList<Func0<Boolean>>();
    /**
     * Form values keyed by each field's model name, plus "region" for the region spinner; every
     * value stored is a String, which submit's cast relies on. The map is synchronized because
     * listeners write to it while submit reads it and hands it to registerUser.
     */
    Map<String,Object> currentData;
    /**
     * Assigned on the IO thread inside loadSample and read by submit, so submit needs the download
     * to have finished first.
     */
    FieldCustomizing fieldCustomizing;


    /**
     * Salutation picked in the salutation spinner; submit uses it to decide whether person-bound
     * fields are mandatory. It stays null until a valid position is chosen.
     */
    Salutation currentSalutation;
    /**
     * Unfiltered list as returned by the channel; only logged.
     */
    List<Salutation> salutationList;
    /**
     * Salutations with non-empty display text, in spinner order, so spinner position n maps to
     * element n.
     */
    List<Salutation> salutations;

    BranemexLocale branemexLocale;
    /**
     * Locale code with an underscore; onCreate splits it into language and country.
     */
    String locale;

    @Inject
    IChannel channel;

    /**
     * The call order matters: injection has to happen before channel is used, and currentData and
     * viewForm have to be set before loadSample, whose callbacks write to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register);
        app_.getSessionComponent().inject(this);


        branemexLocale = (BranemexLocale) getIntent().getSerializableExtra("extra.branemex_locale");
        Timber.d("Branemex Locale : %s", branemexLocale);

        // The code must contain an underscore, otherwise parts[1] throws; for a code such as
        // "de_DE", parts[0] is "de" (language) and parts[1] is "DE" (country).
        locale = branemexLocale.getCode();
        String[] parts = locale.split("_");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView txtProtection= (TextView) findViewById(R.id.txt_protection);
        // OR-ing in the underline flag keeps the paint flags the view already has.
        txtProtection.setPaintFlags(txtProtection.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        TextView txtImprint= (TextView) findViewById(R.id.txt_imprint);
        txtImprint.setPaintFlags(txtImprint.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        RxView.clicks(findViewById(R.id.txt_imprint)).subscribe(o -> {
            Intent intent = new Intent(this, StaticContentActivity.class);
            intent.putExtra("title", StaticContent.getTitle(StaticContent.Page.IMPRINT));
            intent.putExtra("url", StaticContent.getUrl(StaticContent.Page.IMPRINT));
            startActivity(intent);
        });

        RxView.clicks(findViewById(R.id.txt_protection)).subscribe(o -> {
            Intent intent = new Intent(this, StaticContentActivity.class);
            intent.putExtra("title", StaticContent.getTitle(StaticContent.Page.LEGAL));
            intent.putExtra("url", StaticContent.getUrl(StaticContent.Page.LEGAL));
            startActivity(intent);
        });

        // Binds the @OnClick handler so the register button calls submit.
        ButterKnife.bind(this);
        setTitle(R.string.title_register);

        currentData = Collections.synchronizedMap(new HashMap<>());
        viewForm = (ViewGroup)findViewById(R.id.form_wrapper);

        // Arguments are passed country first, so "de_DE" becomes loadSample("DE", "de").
        loadSample(parts[1], parts[0]);
    }

    public Observable<List<Salutation>> loadSalutations() {

        CloudConnectionChannel cloudChannel = (CloudConnectionChannel)app_.getDataChannel();

        // cloudChannel needs locale string with '-' not with '_'
        String loc = locale.replace("_", "-");
        Timber.d("loc : %s", loc);

        // The result is delivered on the main thread, and the raw list is kept in salutationList
        // before downstream operators see it.
        return cloudChannel.salutations(loc)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(arrayList -> salutationList = arrayList);
    }

    /**
     * Posts the whole build to the UI thread, because loadSample calls this from an IO thread.
     * Only the first section is rendered: the loop returns as soon as it reaches index 1. Each
     * field type picks a builder, and types not matched below add no view.
     */
    public void generateForm(final FieldCustomizing c) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                for(Section s : c.getSections()) {
                    // indexOf compares with equals, so two equal sections or fields get the index
                    // of the first one.
                    int sectionIdx = c.getSections().indexOf(s);
                    if(sectionIdx > 0)
                        return;

                    if(s.getSectionName() != null) {
                        LinearLayout group = newGroup(s.getSectionName());
                        viewForm.addView(group);

                    }

                    for(Field f : s.getFields()) {

                        int fieldIdx = s.getFields().indexOf(f);

                        // Field types 0, 1, 4 and 8 become a single-line text input whose text is
                        // stored under the field's model name on every change.
                        if(Arrays.asList(new Integer[]{0, 1, 4, 8}).indexOf(f.getFieldType()) >= 0) {

                            EditTextFieldBuilder builder = new EditTextFieldBuilder(RegisterActivity.this)
                                    .setOnChangeHandler(text -> {
                                        currentData.put(f.getModelName(), text);
                                    })
                                    .setTitle(f.getLabel())
                                    .setHint(f.getPlaceholder());

                            if(f.getFieldType() == 7)
                                builder.setInputType(EditTextFieldBuilder.TYPE_PASSWORD);


                            // Registers a validator for mandatory fields; the lambda always
                            // returns true, so the actual mandatory check happens in submit.
                            if(f.isMandatory())
                                builder.addValidator(view -> true);

                            View view = builder.build();
                            // Tag is sectionIdx * 100 + fieldIdx; for example, field 3 of section
                            // 0 gets tag 3.
                            view.setTag(new Integer((sectionIdx * 100) + fieldIdx));
                            viewForm.addView(view);
                            continue;
                        }

                        // Type 7 uses the password layout instead of the plain text input.
                        if(Arrays.asList(new Integer[]{ 7 }).indexOf(f.getFieldType()) >= 0) {
                            View view = new PasswordBuilder(RegisterActivity.this)
                                    .setOnChangeHandler(text -> {
                                        currentData.put(f.getModelName(), text);
                                    })
                                    .setTitle(f.getLabel())
                                    .setHint(f.getPlaceholder())
                                    .build();

                            view.setTag(new Integer((sectionIdx * 100) + fieldIdx));
                            viewForm.addView(view);
                            continue;
                        }

                        if(f.getFieldType() == 6) {
                            // salutations was filtered in loadSample before the field
                            // customizing was fetched, so it is filled by the time this runs.
                            String[] titles = Iterables.toArray(Iterables2.transform(salutations, input -> input.getSalutation()), String.class);

                            // The spinner shows each salutation's display text but stores its
                            // title value; the range check keeps a hint position or out-of-range
                            // index from touching the list.
                            SpinnerFieldBuilder spin = new SpinnerFieldBuilder()
                                    .setHint(f.getPlaceholder())
                                    .setTitles(titles)
                                    .setTitle(f.getLabel())
                                    .setValue(0)
                                    .setOnChange(position -> {
                                        updateSalutationVisibility(position);
                                        if(position >= 0 && position < salutations.size()) {
                                            currentSalutation = salutations.get(position);
                                            currentData.put(f.getModelName(), salutations.get(position).getTitle());
                                        }
                                    });

                            runOnUiThread(() -> updateSalutationVisibility(0));
                            // Stores the first salutation's title up front so the default
                            // selection is submitted even if the user never changes it; this needs
                            // at least one salutation, otherwise get(0) throws.
                            currentData.put(f.getModelName(), salutations.get(0).getTitle());

                            if(f.isMandatory())
                                spin.setValidator(spinner -> true);

                            View spiner = spin.build() ;
                            spiner.setTag(new Integer((sectionIdx * 100) + fieldIdx));
                            viewForm.addView(spiner);
                            continue;
                        }

                        // Type 5 lists each entry's value as the visible title and stores the
                        // matching key under the fixed key "region". For example, choosing
                        // position 1 stores the key of the second entry.
                        if(f.getFieldType() == 5) {
                            String[] keys = Iterables.toArray(Iterables2.transform(f.getValues(), input -> input.getValue()), String.class);
                            final String[] values = Iterables.toArray(Iterables2.transform(f.getValues(), input -> input.getKey()), String.class);


                            SpinnerFieldBuilder spin = new SpinnerFieldBuilder()
                                    .setHint(f.getPlaceholder())
                                    .setTitles(keys)
                                    .setTitle(f.getLabel())
                                    .setValue(0)
                                    .setOnChange(position -> currentData.put("region", values[position]));

                            View spiner = spin.build() ;
                            viewForm.addView(spiner);
                            continue;
                        }

                        // Type 2 opens a date picker that starts at today's date; the formatted
                        // date text is what gets stored.
                        if(f.getFieldType() == 2) {
                            View view = new DateFieldBuilder(RegisterActivity.this)
                                    .setOnChangeHandler(text -> currentData.put(f.getModelName(), text))
                                    .setDate(new Date())
                                    .setTitle(f.getLabel())
                                    .setHint(f.getPlaceholder())
                                    .build();

                            view.setTag(new Integer((sectionIdx * 100) + fieldIdx));
                            viewForm.addView(view);
                            continue;
                        }

                        // Type 3 stores "true" or "false" as a string so submit's String cast
                        // works.
                        if(f.getFieldType() == 3) {
                            View view = new SwitchFieldBuilder(RegisterActivity.this)
                                    .setOnChangeHandler(checked -> currentData.put(f.getModelName(), String.valueOf(checked)))
                                    .setLabel(f.getLabel())
                                    .build();

                            view.setTag(new Integer((sectionIdx * 100) + fieldIdx));
                            viewForm.addView(view);
                        }

                    }
                }
            }
        });
    }


    /**
     * Only logs the position and the raw list; it changes no views.
     */
    public void updateSalutationVisibility(int position) {

        Timber.d("update salutation visibilities : %d", position);
        Timber.d("salutation list : " + salutationList);
    }

    /**
     * Creates a vertical group with top and bottom margins and, when a name is given, a title text
     * view as its first child.
     */
    public LinearLayout newGroup(String name) {
        LinearLayout group = new LinearLayout(this, null, R.style.Scout_Form_Group);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        // Despite its name, paddding5 is one dp in pixels, truncated to int; at density 2.0 it is
        // 2, which gives a 40 px top and 10 px bottom margin.
        int paddding5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
        this.getResources().getDisplayMetrics());

        lp.setMargins(0, 20 * paddding5, 0, 5 * paddding5);
        group.setLayoutParams(lp);
        group.setOrientation(LinearLayout.VERTICAL);

        if(name != null) {
            Context context = new ContextThemeWrapper(this, R.style.Scout_Form_GroupTitle);
            TextView temp = new TextView(context, null, 0);

            temp.setLayoutParams(new ViewGroup.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            temp.setText(name);

            group.addView(temp);
        }

        return group;

    }

    @Override
    protected void onPause() {
        // Hides the progress dialog before the pause, since both loading and registration
        // subscriptions are unsubscribed when the activity pauses.
        dismissProgress();
        super.onPause();
    }

    @OnClick(R.id.register)
    public void submit() {
        // only the field names are logged, the values may contain the password
        Timber.d("data : " + currentData.keySet());

        // Any validator returning false cancels the submit without showing a message.
        for (Func0<Boolean> v : validators) {
            if(!v.call())
                    return;
        }

        // With no salutation chosen, the user counts as not a person, so binding-2 fields apply.
        boolean person = currentSalutation != null ? currentSalutation.isPerson() : false;

        // Checks every field in every section, including sections generateForm did not render.
        // Precondition: fieldCustomizing has been loaded, because it is dereferenced here.
        for(Section s : fieldCustomizing.getSections()) {
            for(Field f : s.getFields()) {
                boolean mandatory = f.isMandatory();
                boolean mandatory_by_binding = false;
                int binding =  f.getBinding();

                // Binding 0 applies to everyone, 1 only to persons, 2 only to non-persons, and any
                // other value never makes a field mandatory. For example, a mandatory field with
                // binding 1 is not required when the chosen salutation is not a person.
                if(binding == 0) {
                    mandatory_by_binding = true;

                } else if(binding == 1 && person) {
                    mandatory_by_binding = true;

                } else if(binding == 2 && !person) {
                    mandatory_by_binding = true;

                }
                mandatory = mandatory && mandatory_by_binding;

                // A salutation field blocks submission whenever nothing valid has been picked,
                // regardless of its mandatory flag.
                if(f.getFieldType() == 6 && currentSalutation == null) {
                    app_.showConfirmDialog(R.string.register_field_mandatory);
                    return;
                }

                // Missing keys and empty strings both count as empty for TextUtils.isEmpty.
                if(mandatory && TextUtils.isEmpty((String)currentData.get(f.getModelName()))) {
                    app_.showConfirmDialog(R.string.register_field_mandatory);
                    return;
                }
            }
        }


        showProgress(getString(R.string.please_wait));
        CloudConnectionChannel cloudChannel = (CloudConnectionChannel)channel;
        // registerUser is consumed as a Completable; binding to PAUSE drops the request if the
        // activity pauses, and both terminate and unsubscribe hide the progress dialog, so it
        // closes on success, on error and on pause.
        cloudChannel.registerUser(branemexLocale, currentData)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Void>bindUntilEvent(ActivityEvent.PAUSE).forCompletable())
                .doOnTerminate(this::dismissProgress)
                .doOnUnsubscribe(this::dismissProgress)
                .subscribe(() -> {
                    Timber.i("successfully registered");
                    Analytics.logEventSignUp("cloud");
                    // The calling activity receives RESULT_OK once this activity finishes.
                    setResult(Activity.RESULT_OK);
                    finish();
                }, this::handleError);
    }

    /**
     * Request errors of type MalformedRequestException show their own message as a toast; any
     * other error, or an exception thrown while showing the toast, falls back to the generic
     * connection dialog.
     */
    private void handleError(Throwable throwable) {
        Timber.e(throwable, "error!");
        try {
            if (throwable instanceof MalformedRequestException) {
                Toaster.showShort(this, throwable.getMessage());
            } else {
                app_.showConfirmDialog(R.string.err_failed_to_connect_branemex);
            }
        } catch (Exception e) {
            app_.showConfirmDialog(R.string.err_failed_to_connect_branemex);
        }

    }

    /**
     * Chains two steps: once the salutations arrive, the field description for country and
     * language is downloaded, for example the path "DE/de_signup.json". The form is built as a
     * side effect, and the emitted value is ignored.
     */
    public void loadSample(final String country, final String language) {

        showProgress(getString(R.string.please_wait));

        loadSalutations().flatMap(sals -> {

            Timber.d("salutations loaded : %s", sals);
            // Drops salutations whose display text is empty before the form is built, so the
            // spinner never shows blank rows.
            salutations = Lists.newArrayList(Iterables2.filter(sals, input -> !TextUtils.isEmpty(input.getSalutation())));
            return Observable.fromCallable(() -> {
                String baseUrl = "https://files.example/appfiles/production/mobile/FieldCustomizing/";

                String url = baseUrl+country+"/"+language+"_signup.json";

                OkHttpClient client = new OkHttpClient.Builder()
                        .build();
                Request request = new Request.Builder().url(url).build();
                // IOException is only logged and the callable still returns true, so a network
                // failure leaves the form empty without showing the error dialog. Other
                // exceptions, such as a parse failure, reach the error handler below.
                try {
                    Response response = client.newCall(request).execute();
                    String json = response.body().string();
                    Gson gson = new Gson();

                    fieldCustomizing = gson.fromJson(json, FieldCustomizing.class);

                    // Views may only be touched on the UI thread, and this code runs on an IO
                    // thread.
                    runOnUiThread(
                            () -> {
                                TextView tv = (TextView) findViewById(R.id.title_register);
                                tv.setText(fieldCustomizing.getMeta().getCreateTitle());
                            });

                    // Called only after salutations has been filled, which the salutation spinner
                    // depends on.
                    generateForm(fieldCustomizing);
                    Timber.d("fieldCustomizing: " + fieldCustomizing);

                } catch (IOException e) {
                    Timber.e(e, "error(trace)");
                }

                return true;
            }).subscribeOn(Schedulers.io());
        })
        .doOnTerminate(() -> dismissProgress())
        .compose(bindUntilEvent(ActivityEvent.PAUSE))
        .subscribe((o) -> {}, (error -> {
            // Any failure in the chain ends here: a dialog naming the country and language is
            // shown, and confirming it closes the activity.
            Timber.e(error, "failed to load FieldCustomizing");
            Locale loc = new Locale(language, country);
            Timber.d("---" + getString(R.string.register_fail_load_fields));
            Timber.d("---" + loc.toString());
            String msg = String.format(getString(R.string.register_fail_load_fields), loc.getDisplayCountry(), loc.getDisplayLanguage());
            Timber.d("---"+msg);

            app_.showConfirmDialog(msg, null, false, (dialog, which) -> {
                finish();
            });

        }));
    }


    /**
     * Builds the password input from form_password. It exposes the same chained setters as the
     * text builder, and build returns the inflated layout.
     */
    class PasswordBuilder {
        private Context context_;
        private LinearLayout layout_;
        private EditText editText_;
        private TextView labelView_;
        private Func1<EditText, Boolean> validator_;
        private Action1<EditText> failedAction_;
        /**
         * Value compared in setInputType to decide whether masking is applied.
         */
        public static final int  TYPE_PASSWORD = 129;

        public PasswordBuilder(Context context) {
            context_ = context;

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout_ = (LinearLayout) inflater.inflate(R.layout.form_password, null);

            editText_ = (EditText) layout_.findViewById(R.id.field_input);
            labelView_ = (TextView) layout_.findViewById(R.id.field_label);
        }

        public PasswordBuilder setTitle(String title) {
            labelView_.setText(title);
            return this;
        }

        public PasswordBuilder setValue(String value) {
            editText_.setText(value);
            return this;
        }


        /**
         * The default typeface and a password transformation are only applied when the type equals
         * TYPE_PASSWORD; any other type is set as is.
         */
        public PasswordBuilder setInputType(int inputType) {
            editText_.setInputType(inputType);
            if(inputType == TYPE_PASSWORD) {
                editText_.setTypeface(Typeface.DEFAULT);
                editText_.setTransformationMethod(new PasswordTransformationMethod());
            }
            return this;
        }

        /**
         * Keeps only the last validator given; build registers it with the activity.
         */
        public PasswordBuilder addValidator(Func1<EditText, Boolean> validator) {
            validator_ = validator;
            return this;
        }

        /**
         * Reports the whole current text on every change, not just the changed part; each call
         * adds another watcher.
         */
        public PasswordBuilder setOnChangeHandler(Action1<String> l) {
            editText_.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    l.call(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            return this;
        }


        public PasswordBuilder setHint(String hint) {
            editText_.setHint(hint);
            return this;
        }

        /**
         * Calling build more than once registers the validator again.
         */
        public View build() {

            if(validator_ != null) {
                validators.add(() -> validator_.call(editText_));
            }

            return layout_;
        }
    }

    /**
     * Builds a single-line text input from form_edit_text, with suggestions turned off by default;
     * setInputType can replace that type.
     */
    class EditTextFieldBuilder {
        private Context context_;
        private LinearLayout layout_;
        private EditText editText_;
        private TextView labelView_;
        private Func1<EditText, Boolean> validator_;
        private Action1<EditText> failedAction_;
        public static final int TYPE_EMAIL = (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        public static final int TYPE_NUMBER = InputType.TYPE_CLASS_NUMBER;
        public static final int TYPE_DATE = (InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        public static final int TYPE_PHONE = InputType.TYPE_CLASS_PHONE;
        public static final int TYPE_PASSWORD = 129; //  TYPE_TEXT_VARIATION_PASSWORD;

        public EditTextFieldBuilder(Context context) {
            context_ = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            layout_ = (LinearLayout) inflater.inflate(R.layout.form_edit_text, null);
            editText_ = (EditText) layout_.findViewById(R.id.field_input);
            labelView_ = (TextView) layout_.findViewById(R.id.field_label);
            editText_.setMaxLines(1);
            editText_.setSingleLine(true);
            // The default type plain text with suggestions turned off; callers can override it
            // through setInputType.
            editText_.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


        }

        public EditTextFieldBuilder setTitle(String title) {
            labelView_.setText(title);
            return this;
        }

        public EditTextFieldBuilder setValue(String value) {
            editText_.setText(value);
            return this;
        }


        public EditTextFieldBuilder setInputType(int inputType) {
            editText_.setInputType(inputType);
            if(inputType == TYPE_PASSWORD) {
                editText_.setTypeface(Typeface.DEFAULT);
                editText_.setTransformationMethod(new PasswordTransformationMethod());
            }
            return this;
        }

        public EditTextFieldBuilder addValidator(Func1<EditText, Boolean> validator) {
            validator_ = validator;
            return this;
        }

        public EditTextFieldBuilder setOnChangeHandler(Action1<String> l) {
            editText_.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    l.call(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            return this;
        }


        public EditTextFieldBuilder setHint(String hint) {
            editText_.setHint(hint);
            return this;
        }


        public View build() {

            if(validator_ != null) {
                validators.add(() -> validator_.call(editText_));
            }

            return layout_;
        }
    }

    /**
     * Builds a read-only field that opens a date picker on click and shows the picked date
     * formatted by dateFormat_.
     */
    class DateFieldBuilder {
        Context context_;
        Calendar calendar_;
        DateFormat dateFormat_;
        String title_;
        private String hint_;
        private Action1<String> onChange_;

        public DateFieldBuilder(Context context) {
            context_ = context;
            calendar_ = Calendar.getInstance();
            // By default this is the default-locale date format; setDateFormat replaces it with a
            // SimpleDateFormat pattern.
            dateFormat_ = DateFormat.getDateInstance();
        }

        public DateFieldBuilder setDate(Date date) {
            calendar_ = Calendar.getInstance();
            calendar_.setTime(date);

            return this;
        }

        public DateFieldBuilder setDateFormat(String dateFormat) {
            dateFormat_ = new SimpleDateFormat(dateFormat);
            return this;
        }

        public DateFieldBuilder setHint(String hint) {
            hint_ = hint;
            return this;
        }

        public DateFieldBuilder setTitle(String title) {
            title_ = title;
            return this;
        }

        public DateFieldBuilder setOnChangeHandler(Action1<String> l) {
            onChange_ = l;
            return this;
        }

        /**
         * Inflates with the activity's inflater, not context_, and applies title and hint only at
         * this point, so the setters have to be called before build.
         */
        public View build() {

            LayoutInflater inflater = (LayoutInflater)getLayoutInflater();
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.form_edit_text_not_focus, null);

            if(title_ != null) {
                TextView label = (TextView)layout.findViewById(R.id.field_label) ;
                label.setText(title_);
            }

            EditText text = (EditText)layout.findViewById(R.id.field_input);

            text.setOnClickListener((v) -> {
                // The picker always opens at calendar_, because picking a date does not update
                // calendar_.
                Calendar date = calendar_;
                new DatePickerDialog(context_, (view, year, month, day) -> {
                    Calendar calendar = Calendar.getInstance();
                    // DatePickerDialog months are zero-based, and Calendar.set uses the same
                    // convention, so the month passes through unchanged.
                    calendar.set(year, month, day, 0, 0);
                    text.setText(dateFormat_.format(calendar.getTime()));
                    if (onChange_ != null) onChange_.call(text.getText().toString());
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();

            });

            text.setHint(hint_);

            return layout;
        }
    }

    /**
     * Builds a labelled on/off switch from form_switch and reports its state as a Boolean.
     */
    class SwitchFieldBuilder {
        Context context_;
        private String label_;
        private boolean checked_;
        private Func1<SwitchCompat, Boolean> validator_;
        private Action1<Boolean> onChange_;

        public SwitchFieldBuilder(Context context) {
            context_ = context;
        }

        public SwitchFieldBuilder setLabel(String label) {
            label_ = label;
            return this;
        }

        public SwitchFieldBuilder setChecked(boolean checked) {
            checked_ = checked;
            return this;
        }

        public SwitchFieldBuilder setOnChangeHandler(Action1<Boolean> l) {
            onChange_ = l;
            return this;
        }

        /**
         * Relies on the layout's structure: the first child is a wrapper whose child 0 is the
         * label and child 1 is the SwitchCompat.
         */
        public View build() {

            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.form_switch, null);
            LinearLayout layout_wrapper = (LinearLayout) layout.getChildAt(0);

            TextView label = (TextView)layout_wrapper.getChildAt(0);
            SwitchCompat toggle = (SwitchCompat)layout_wrapper.getChildAt(1);
            toggle.setChecked(checked_);
            if (onChange_ != null) {
                // The value shown is stored from the start, as the salutation's default is.
                onChange_.call(checked_);
                toggle.setOnCheckedChangeListener((button, checked) -> onChange_.call(checked));
            }

            if(validator_ != null) {
                validators.add(() -> validator_.call(toggle));
            }

            label.setText(label_);

            return layout;
        }
    }

    /**
     * Builds a dropdown whose adapter holds the titles followed by the hint; the hint entry is
     * hidden from the item count but can still be selected to show the hint.
     */
    class SpinnerFieldBuilder {
        private String hint_;
        private Action1<Integer> onChange_;
        private String[] titles_;
        private int value_;
        String title_;
        private Func1<Spinner, Boolean> validator_;


        public SpinnerFieldBuilder setTitles(String[] titles) {
            titles_ = titles;
            return this;
        }

        public SpinnerFieldBuilder setValidator(Func1<Spinner, Boolean> validator) {
            validator_ =  validator;
            return this;
        }

        public SpinnerFieldBuilder setHint(String hint) {
            hint_ = hint;
            return this;
        }

        public SpinnerFieldBuilder setTitle(String title) {
            title_ = title;
            return this;
        }

        public SpinnerFieldBuilder setOnChange(Action1<Integer> onChange) {
            onChange_ = onChange;
            return this;
        }

        public SpinnerFieldBuilder setValue(int value) {
            value_ = value;
            return this;
        }

        /**
         * titles_ must be set before build, or the loop below throws.
         */
        public View build() {
            LinearLayout layout = (LinearLayout)getLayoutInflater().inflate(R.layout.form_spinner, null);

            Spinner spinner = (Spinner)layout.findViewById(R.id.field_input);
            if(title_ != null ) {
                TextView v = (TextView)layout.findViewById(R.id.field_label);
                v.setText(title_);
            }

            if(validator_ != null) {
                validators.add(() -> validator_.call(spinner));
            }


            // Because getCount is one less than the stored items, the hint's index equals
            // getCount(); for titles "A", "B" and hint "H", the count is 2 and the hint sits at
            // index 2.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(RegisterActivity.this, R.layout.form_spinner_text) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    // When the hint entry is shown, its text is cleared and the hint is drawn as
                    // placeholder text.
                    if (position == getCount()) {
                        ((TextView)v.findViewById(android.R.id.text1)).setText("");
                        ((TextView)v.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                    }
                    return v;
                }

                @Override
                public int getCount() {
                    return super.getCount() - 1; // you dont display last item. It is used as hint.
                }
            };

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            for (int i = 0; i < titles_.length; i++)
                adapter.add(titles_[i]);

            adapter.add(hint_);

            spinner.setAdapter(adapter);
            // A negative value selects the hidden hint entry, so the spinner starts showing the
            // placeholder.
            if(value_ >= 0)
                spinner.setSelection(value_);
            else
                spinner.setSelection(adapter.getCount()); //display hint

            // Passes the raw selected position to onChange_; the callers decide how to map it to
            // their own arrays.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if(onChange_!= null) {
                        onChange_.call(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            return layout;
        }
    }

}
