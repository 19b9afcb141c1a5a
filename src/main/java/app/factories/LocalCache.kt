/*
 * Data facade over the database and the settings. Each suspend method forwards to one DAO of
 * DatabaseStorage, and each plain method reads or writes one PreferencesStore property. The mother
 * weight, week description, analysing and name DAOs take a Continuation directly, so their calls
 * are wrapped in suspendCoroutineUninterceptedOrReturn. That call passes in the current
 * continuation and returns whatever the DAO returns, either the result or the suspension marker.
 * The other DAOs are Kotlin suspend functions and are called directly. Nothing is cached here
 * beyond the two injected stores.
 */
package app.factories

import app.data.model.AnalysingTerm
import app.data.model.BabyMoveCount
import app.data.model.BagThing
import app.data.model.MotherWeight
import app.data.model.NameInfo
import app.data.model.Note
import app.data.model.Term
import app.data.model.TermType
import app.data.model.UserInformation
import app.data.model.WeekDescription
import app.data.model.converter.TermTypeConverter
import app.preferences.PreferencesStore
import com.dravelin.successfulpregnancy.data.local.database.DatabaseStorage
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The one place that reaches storage: the database through its DAOs, the settings through
 * [PreferencesStore].
 */
class LocalCache(
    private val preferencesStore: PreferencesStore,
    private val storage: DatabaseStorage
) {

    // Mother weights

    suspend fun getAllMotherWeights(): List<MotherWeight> =
        suspendCoroutineUninterceptedOrReturn { storage.motherWeight.getAllMotherWeights(it) }

    /**
     * The explicit Unit type argument fixes what the continuation expects, because the block's
     * value is discarded. If the DAO finishes without suspending, control simply continues.
     * Otherwise the coroutine resumes once the insert completes.
     */
    suspend fun saveMotherWeight(motherWeight: MotherWeight) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.motherWeight.insertMotherWeight(motherWeight, it) }
    }

    suspend fun deleteMotherWeight(motherWeight: MotherWeight) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.motherWeight.deleteMotherWeight(motherWeight, it) }
    }

    // Notes

    suspend fun getAllNotes(): List<Note> = storage.noteDao.getAllNotes()

    /**
     * Null when no note has that id.
     */
    suspend fun getNoteById(id: Int): Note? = storage.noteDao.getNoteById(id)

    suspend fun getNotesByDate(year: Int, month: Int, day: Int): List<Note> =
        storage.noteDao.getNotesByDate(year, month, day)

    suspend fun getNotesByYear(year: Int): List<Note> = storage.noteDao.getNotesByYear(year)

    /**
     * Room returns the row id as a Long, and toInt keeps only its low 32 bits. An id of
     * 2147483648, for example, would come back negative.
     */
    suspend fun insertNote(note: Note): Int = storage.noteDao.insertNote(note).toInt()

    suspend fun deleteNote(note: Note) = storage.noteDao.deleteNote(note)

    // Baby movements

    suspend fun getBabyMoveCounts(): List<BabyMoveCount> = storage.babyMoveCountDao.getBabyMoveCountList()

    suspend fun saveBabyMoveCount(babyMoveCount: BabyMoveCount) = storage.babyMoveCountDao.changeCount(babyMoveCount)

    // Terms, week descriptions and analyses

    suspend fun getTerms(): List<Term> = storage.termDao.getAllTerms()

    /**
     * The enum is first turned into its stored column value by TermTypeConverter, so the DAO
     * filters on that value rather than on the enum itself.
     */
    suspend fun getWeekDescriptions(termType: TermType): List<WeekDescription> =
        suspendCoroutineUninterceptedOrReturn {
            storage.weekDescriptionDao.getByTermType(TermTypeConverter.convertFromTermType(termType), it)
        }

    suspend fun saveWeekDescription(weekDescription: WeekDescription) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.weekDescriptionDao.insert(weekDescription, it) }
    }

    /**
     * Same pattern as getWeekDescriptions: the term type is converted before the query, and the
     * DAO gets the continuation directly.
     */
    suspend fun getAnalysingTerms(termType: TermType): List<AnalysingTerm> =
        suspendCoroutineUninterceptedOrReturn {
            storage.analysingDao.getAnalysingByTermType(TermTypeConverter.convertFromTermType(termType), it)
        }

    suspend fun saveAnalysingTerm(analysingTerm: AnalysingTerm) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.analysingDao.insertAnalysing(analysingTerm, it) }
    }

    // Hospital bag

    suspend fun getCheckedBagThings(): List<BagThing> = storage.thingTypeDao.getCheckedBagThing()

    suspend fun getMatherBagThings(): List<BagThing> = storage.thingTypeDao.getMatherThings()

    suspend fun getBabyBagThings(): List<BagThing> = storage.thingTypeDao.getBabyThings()

    suspend fun getFatherBagThings(): List<BagThing> = storage.thingTypeDao.getFatherThings()

    suspend fun getDischargeBagThings(): List<BagThing> = storage.thingTypeDao.getDischargeFromHospitalThings()

    suspend fun updateBagThing(bagThing: BagThing) = storage.thingTypeDao.updateBagThing(bagThing)

    suspend fun cleanBag() = storage.thingTypeDao.cleanBag(Unit)

    // Names

    suspend fun getFavouriteNames(): List<NameInfo> =
        suspendCoroutineUninterceptedOrReturn { storage.nameInfoDao.getFavoriteNames(it) }

    /**
     * Male and female lists come from two separate DAO queries, each filtering on the stored type
     * column with a fixed literal.
     */
    suspend fun getMaleNames(): List<NameInfo> =
        suspendCoroutineUninterceptedOrReturn { storage.nameInfoDao.getMaleNames(it) }

    suspend fun getFemaleNames(): List<NameInfo> =
        suspendCoroutineUninterceptedOrReturn { storage.nameInfoDao.getFemaleNames(it) }

    /**
     * The DAO updates the row matched by this object's name, so every column of the passed object,
     * including the favourite flag, overwrites the stored values.
     */
    suspend fun updateName(nameInfo: NameInfo) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.nameInfoDao.updateName(nameInfo, it) }
    }

    // Settings: the profile and one flag per getter/setter pair

    fun getUserInformation(): UserInformation? = preferencesStore.userInformation

    /**
     * These settings accessors do not suspend. Each reads or writes a single PreferencesStore
     * property at once.
     */
    fun setUserInformation(userInformation: UserInformation) {
        preferencesStore.userInformation = userInformation
    }

    fun isCalendarNotification(): Boolean = preferencesStore.isCalendarNotification

    fun setCalendarNotification(isActive: Boolean) {
        preferencesStore.isCalendarNotification = isActive
    }

    fun isFirstSaveSettings(): Boolean = preferencesStore.isFirstSaveSettings

    fun setFirstSaveSettings(isFirstSave: Boolean) {
        preferencesStore.isFirstSaveSettings = isFirstSave
    }

    fun isTouchAnimation(): Boolean = preferencesStore.isTouchAnimation

    fun setTouchAnimation(touchAnimation: Boolean) {
        preferencesStore.isTouchAnimation = touchAnimation
    }

    fun isTouchAnimationMotherScreen(): Boolean = preferencesStore.isTouchAnimationMotherScreen

    fun setTouchAnimationMotherScreen(touchAnimation: Boolean) {
        preferencesStore.isTouchAnimationMotherScreen = touchAnimation
    }
}
