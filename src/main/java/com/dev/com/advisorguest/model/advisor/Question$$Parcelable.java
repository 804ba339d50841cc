/*
 * Wraps a Question so it can travel in an Android Parcel through the Parceler library. write and
 * read walk the same fixed field order. They hand the nested QuestionContent to its own wrapper
 * with the shared IdentityCollection, so an object reached twice in one graph is written once and
 * then referenced by number. The CREATOR starts each read with a fresh IdentityCollection,
 * matching the fresh one writeToParcel passes to write.
 */
package com.dev.com.advisorguest.model.advisor;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Question$$Parcelable implements Parcelable, ParcelWrapper<Question> {

    private Question question$$0;

    public static final Parcelable.Creator<Question$$Parcelable> CREATOR = new Parcelable.Creator<Question$$Parcelable>() {
        @Override
        public Question$$Parcelable createFromParcel(Parcel parcel) {
            return new Question$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Question$$Parcelable[] newArray(int size) {
            return new Question$$Parcelable[size];
        }
    };

    public Question$$Parcelable(Question question) {
        question$$0 = question;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(question$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap (getKey not -1) is written as just its number. Otherwise
     * put assigns a number, which is written first and followed by every field.
     */
    public static void write(Question question, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(question);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(question));
            parcel.writeInt((question.national_perimeter == true) ? 1 : 0);
            parcel.writeString(question.is_active);
            parcel.writeString(question.theme_content);
            parcel.writeString(question.updated_at);
            parcel.writeInt((question.local_perimeter == true) ? 1 : 0);
            parcel.writeInt((question.school_perimeter == true) ? 1 : 0);
            // Nullable Integers use a marker: null writes -1, while a value writes 1 and then the
            // number, so an owner_id of 42 becomes 1, 42.
            if (question.owner_id == null)
                parcel.writeInt(-1);
            else {
                parcel.writeInt(1);
                parcel.writeInt(question.owner_id);
            }
            parcel.writeString(question.created_at);
            QuestionContent$$Parcelable.write(question.question_content, parcel, flags, identityMap);
            if (question.questions_theme_id == null)
                parcel.writeInt(-1);
            else {
                parcel.writeInt(1);
                parcel.writeInt(question.questions_theme_id);
            }
            if (question.id == null)
                parcel.writeInt(-1);
            else {
                parcel.writeInt(1);
                parcel.writeInt(question.id);
            }
            parcel.writeString(question.available_from);
        }
    }

    @Override
    public Question getParcel() {
        return question$$0;
    }

    /**
     * The first int is the writer's identity number. A known number returns the earlier instance,
     * unless its slot is still only reserved; that means the object is still being built further
     * up the stack, and the read stops with an exception.
     */
    public static Question read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Question) identityMap.get(identity);
        } else {
            // The new Question is registered before its fields are read, so a reference back to it
            // from inside QuestionContent resolves to this object. At the end it is also stored
            // under the identity number read from the stream.
            int key = identityMap.reserve();
            Question question = new Question();
            identityMap.put(key, question);
            question.national_perimeter = parcel.readInt() == 1;
            question.is_active = parcel.readString();
            question.theme_content = parcel.readString();
            question.updated_at = parcel.readString();
            question.local_perimeter = parcel.readInt() == 1;
            question.school_perimeter = parcel.readInt() == 1;
            // Any negative marker means null; otherwise the value follows, mirroring write.
            if (parcel.readInt() < 0) {
                question.owner_id = null;
            } else {
                question.owner_id = parcel.readInt();
            }
            question.created_at = parcel.readString();
            question.question_content = QuestionContent$$Parcelable.read(parcel, identityMap);
            if (parcel.readInt() < 0) {
                question.questions_theme_id = null;
            } else {
                question.questions_theme_id = parcel.readInt();
            }
            if (parcel.readInt() < 0) {
                question.id = null;
            } else {
                question.id = parcel.readInt();
            }
            question.available_from = parcel.readString();
            identityMap.put(identity, question);
            return question;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
