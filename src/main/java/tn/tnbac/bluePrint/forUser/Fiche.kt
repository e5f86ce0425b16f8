/*
 * Holds one student's record: session averages, FG values, profile fields and per-subject marks
 * for both sessions, and makes it passable between Android components through a Parcel.
 * writeToParcel writes each map as a count followed by key/value pairs, then the single fields,
 * then the two mark maps. createFromParcel must read back in exactly that sequence, because a
 * Parcel is read one item after another. Adding or reordering a field means changing both methods
 * in step.
 */
package tn.tnbac.bluePrint.forUser

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section

/**
 * Being a data class, equals, hashCode and copy are generated from all eleven constructor
 * properties; every property is var, so a received instance can still be changed.
 */
data class Fiche  (

    var moyen: Map<Session, Double>,
    var FG :Map<Session , Double> ,
    var section: Section,
    var session: Session,
    var governorat:Governorat,
    var birthday: LocalDate,
    var dispense: Boolean,
    var genre: Genre,
    var option: Matiere,

    var notesPrincipal: MutableMap<Matiere, Double>,
    var notesControle : MutableMap<Matiere, Double>,

    ) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {

        // The count goes first so the reader knows how many pairs follow; an empty map writes just
        // 0.
        parcel.writeInt(moyen.size)
        for (entry in moyen)  {

            // Each key is written by the Session type's own writeToParcel, and its Double follows
            // at once, so key and value stay paired.
            entry.key.writeToParcel(parcel,p1)
            parcel.writeDouble(entry.value)
        }


        parcel.writeInt(FG.size)
        for (entry in FG)  {

            entry.key.writeToParcel(parcel,p1)
            parcel.writeDouble(entry.value)
        }

        section.writeToParcel(parcel,p1)
        session.writeToParcel(parcel,p1)
        governorat.writeToParcel(parcel,p1)
        // LocalDate goes through Java serialization here and comes back via readSerializable plus
        // a cast.
        parcel.writeSerializable(birthday)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt( if(dispense) 1 else 0)
        genre.writeToParcel(parcel,p1)
        option.writeToParcel(parcel,p1)

        parcel.writeInt(notesPrincipal.size)
        for (entry in notesPrincipal)  {

            entry.key.writeToParcel(parcel,p1)
            parcel.writeDouble(entry.value)
        }

        parcel.writeInt(notesControle.size)
        for (entry in notesControle)  {

            entry.key.writeToParcel(parcel,p1)
            parcel.writeDouble(entry.value)
        }


    }


    /**
     * The companion is named CREATOR because Android looks for that exact static field to rebuild
     * Fiche objects.
     */
    companion object CREATOR : Parcelable.Creator<Fiche> {



        override fun createFromParcel(parcel: Parcel): Fiche {

            // it have to be in the same order they wrote
            // because it's not read/write random  access

            // Recreate Mutable-Map using Parcel
            // [START] parcel.readInt() { createFromParcel(parcel), readDouble() }

            val size1 = parcel.readInt()
            // mutableMapOf gives a LinkedHashMap, so entries keep the order in which they were
            // written.
            val Moyen= mutableMapOf<Session, Double>()

            repeat(size1) {
              // Kotlin evaluates the index before the right-hand side, so the key is read before
              // its Double, matching the write order.
              Moyen[ Session.CREATOR.createFromParcel(parcel) ] = parcel.readDouble()
            }
            val size2 = parcel.readInt()
            val FG = mutableMapOf<Session, Double>()

            repeat(size2) {
                FG[ Session.CREATOR.createFromParcel(parcel) ] = parcel.readDouble()
            }
            // [END]


            // Recreate Others

            val section=Section.CREATOR.createFromParcel(parcel)
            val session = Session.CREATOR.createFromParcel(parcel)
            val city = Governorat.CREATOR.createFromParcel(parcel)
            // If the read position is off because of an ordering mismatch, this cast or an earlier
            // read fails at runtime.
            val birthday = parcel.readSerializable() as LocalDate

            val dispense = parcel.readInt() != 0
            val gender = Genre.CREATOR.createFromParcel(parcel)
            val option = Matiere.CREATOR.createFromParcel(parcel)


            // Recreate Mutable-Map using Parcel
            // [START] parcel.readInt() { createFromParcel(parcel), readDouble() }

            val size3 = parcel.readInt()
            val NotesPrincipal = mutableMapOf<Matiere, Double>()


            repeat(size3) {
                NotesPrincipal [ Matiere.CREATOR.createFromParcel(parcel) ] = parcel.readDouble()
            }

            val size4 = parcel.readInt()
            val NotesControl = mutableMapOf<Matiere, Double>()
            repeat(size4) {
                NotesControl[ Matiere.CREATOR.createFromParcel(parcel) ] = parcel.readDouble()
            }
            // [END]

            return Fiche(Moyen,FG,section,session,city,birthday,dispense,gender,option,NotesPrincipal,NotesControl)

        }
        /**
         * Android calls this when it needs an array of Fiche; the slots start as null.
         */
        override fun newArray(size: Int): Array<Fiche?> {
            return arrayOfNulls(size)
        }
    }


}
