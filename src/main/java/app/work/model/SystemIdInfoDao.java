/*
 * Gathers unrelated roles behind four untyped slots whose meaning depends on the constructor and
 * caller. With an s_2 in owner it does per-component animation math, filling buffers in
 * valueVector, velocityVector and endVelocityVector that it creates lazily and returns as the same
 * instances each time. With a database in owner it reads and writes SystemIdInfo rows. With a
 * TextTranslateViewModel in owner it reacts to language changes, reading the target language from
 * valueVector, the share state from velocityVector and the chosen source language from
 * endVelocityVector before asking the view model to translate.
 */
package app.work.model;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import X.s0_2;
import X.s_2;

import android.database.Cursor;
import android.util.SparseArray;

import androidx.work.impl.WorkDatabase_Impl;

import com.zoho.translate.database.models.Language;

import app.translate.ShareTranslationState;
import app.translate.TextTranslateViewModel;

import app.translate.ui2.TranslateSheetKt;

import app.translation2.LanguageDetectionListener;

import app.zennonix.u_2;

import x0.O_2;

import app.util.C_2;
import app.util.F2_2;
import app.util.G2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationVector;

public final class SystemIdInfoDao implements s0_2, LanguageDetectionListener {
    public Object owner;
    public Object valueVector;
    public Object velocityVector;
    public Object endVelocityVector;

    public SystemIdInfoDao(int variant) {
        // Variant 3 stores two state holders from x0.d_2.R with policy W plus two snapshot maps;
        // any other variant stores U containers and a SparseArray.
        switch (variant) {
            case 3:
                O_2 policy = O_2.W;
                this.owner = x0.d_2.R(null, policy);
                this.valueVector = x0.d_2.R(null, policy);
                this.velocityVector = new SnapshotStateMap();
                this.endVelocityVector = new SnapshotStateMap();
                return;
            default:
                this.owner = new U.f_2(0);
                this.valueVector = new SparseArray<>();
                this.velocityVector = new U.p_2(null);
                this.endVelocityVector = new U.f_2(0);
                return;
        }
    }

    /**
     * Leaves every slot null, so the caller must assign the ones its methods cast to.
     */
    public SystemIdInfoDao() {
    }

    public SystemIdInfoDao(X.C_2 velocityProvider) {
        // Wraps the provider in an L1.p_2 and passes it to another constructor.
        this(new L1.p_2(19, velocityProvider));
    }

    /**
     * Keeps animations in owner and leaves the three vectors null, so e, g and h create them on
     * first use.
     */
    public SystemIdInfoDao(s_2 animations) {
        this.owner = animations;
    }

    @Override
    public long b(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Returns the largest long that owner's per-index entries give for the matching components
        // of the three vectors, or 0 when the iteration has no indices.
        s9.c_2 it = C_2.l(0, initialValue.b()).iterator();
        long jMax = 0;
        while (it.T) {
            int index = it.a();
            jMax = Math.max(jMax, ((s_2) this.owner).get(index).b(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)));
        }
        return jMax;
    }

    @Override
    public AnimationVector e(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The buffer is copied once from initialValue and then reused, so every call overwrites
        // and returns the same vector, and a result kept by a caller changes on the next call.
        if (((AnimationVector) this.valueVector) == null) {
            this.valueVector = initialValue.c();
        }
        AnimationVector vector = (AnimationVector) this.valueVector;
        // The loop length comes from the buffer made on the first call, not from the vectors
        // passed in now.
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            AnimationVector current = (AnimationVector) this.valueVector;
            current.e(i, ((s_2) this.owner).get(i).c(initialValue.a(i), targetValue.a(i), initialVelocity.a(i), playTime));
        }
        return (AnimationVector) this.valueVector;
    }

    @Override
    public AnimationVector g(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Same scheme as e for velocities, with the buffer copied from initialVelocity on first
        // use.
        if (((AnimationVector) this.velocityVector) == null) {
            this.velocityVector = initialVelocity.c();
        }
        AnimationVector vector = (AnimationVector) this.velocityVector;
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            AnimationVector current = (AnimationVector) this.velocityVector;
            current.e(i, ((s_2) this.owner).get(i).d(initialValue.a(i), targetValue.a(i), initialVelocity.a(i), playTime));
        }
        return (AnimationVector) this.velocityVector;
    }

    @Override
    public AnimationVector h(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Same scheme again without a play time, filling endVelocityVector from each entry's e.
        if (((AnimationVector) this.endVelocityVector) == null) {
            this.endVelocityVector = initialVelocity.c();
        }
        AnimationVector vector = (AnimationVector) this.endVelocityVector;
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            AnimationVector current = (AnimationVector) this.endVelocityVector;
            current.e(i, ((s_2) this.owner).get(i).e(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)));
        }
        return (AnimationVector) this.endVelocityVector;
    }

    /**
     * Looks up the row for the given id and generation and returns only the first match, or null
     * when nothing matches.
     */
    public SystemIdInfo getSystemIdInfo(WorkGenerationalId workGenerationalId) {
        SystemIdInfo systemIdInfo;
        u_2 query = u_2.d(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String workSpecId = workGenerationalId.workSpecId;
        if (workSpecId == null) {
            query.B(1);
        } else {
            query.p(1, workSpecId);
        }
        query.Q(2, workGenerationalId.generation);
        t3.r_2 database = (WorkDatabase_Impl) this.owner;
        database.b();
        Cursor cursorQuery = G2.b(database, query, false);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            int columnIndex = F2_2.b(cursorQuery, "work_spec_id");
            int columnIndex2 = F2_2.b(cursorQuery, "generation");
            int columnIndex3 = F2_2.b(cursorQuery, "system_id");
            if (cursorQuery.moveToFirst()) {
                String string = cursorQuery.isNull(columnIndex) ? null : cursorQuery.getString(columnIndex);
                systemIdInfo = new SystemIdInfo(string, cursorQuery.getInt(columnIndex2), cursorQuery.getInt(columnIndex3));
            } else {
                systemIdInfo = null;
            }
            return systemIdInfo;
        } finally {
            // The cursor and the query are released even when reading throws.
            cursorQuery.close();
            query.e();
        }
    }

    @Override
    public void onLanguageChanged(Language language) {
        // Stores the new language in the UI state first, then starts a translation with it as the
        // first language argument and valueVector's language as the second.
        TextTranslateViewModel textTranslateViewModel = (TextTranslateViewModel) this.owner;
        MutableStateFlow state = textTranslateViewModel.uiState;
        Object value;
        // Retries until the new language is stored atomically in the UI state.
        while (!state.compareAndSet(value = state.getValue(),
                ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, false, false, language, false, null, 895))) {}
        // sourceText comes from the state held in velocityVector, not from the value just written
        // to uiState.
        ShareTranslationState shareTranslationState = (ShareTranslationState) this.velocityVector;
        textTranslateViewModel.translateText(language, (Language) this.valueVector, shareTranslationState.sourceText);
    }

    /**
     * Writes through the A7.d_2 in valueVector inside a transaction: p() runs only when the write
     * returns normally and k() runs on every path.
     */
    public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        t3.r_2 database = (WorkDatabase_Impl) this.owner;
        database.b();
        database.c();
        try {
            ((A7.d_2) this.valueVector).B(systemIdInfo);
            database.p();
        } finally {
            database.k();
        }
    }

    @Override
    public void applyLanguageUpdate() {
        // Uses the repository default when the stored language has the auto-detect code and that
        // language otherwise, then translates the stored source text toward valueVector's
        // language.
        Language language = (Language) this.endVelocityVector;
        boolean isAutoDetect = Intrinsics.areEqual(language.getLanguageCode(), TranslateSheetKt.autoDetectLanguage.getLanguageCode());
        TextTranslateViewModel textTranslateViewModel = (TextTranslateViewModel) this.owner;
        Language sourceLanguage = isAutoDetect ? textTranslateViewModel.repository.getDefaultLanguage() : language;
        String sourceText = ((ShareTranslationState) this.velocityVector).sourceText;
        textTranslateViewModel.translateText(sourceLanguage, (Language) this.valueVector, sourceText);
    }

    @Override
    public void applySourceLanguage() {
        // Runs the same steps as applyLanguageUpdate.
        Language language = (Language) this.endVelocityVector;
        boolean isAutoDetect = Intrinsics.areEqual(language.getLanguageCode(), TranslateSheetKt.autoDetectLanguage.getLanguageCode());
        TextTranslateViewModel textTranslateViewModel = (TextTranslateViewModel) this.owner;
        Language sourceLanguage = isAutoDetect ? textTranslateViewModel.repository.getDefaultLanguage() : language;
        String sourceText = ((ShareTranslationState) this.velocityVector).sourceText;
        textTranslateViewModel.translateText(sourceLanguage, (Language) this.valueVector, sourceText);
    }
}
