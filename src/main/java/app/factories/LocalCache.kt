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
 * [PreferencesStore]. CacheRepository calls it by the JVM names given here.
 */
class LocalCache(
    private val preferencesStore: PreferencesStore,
    private val storage: DatabaseStorage
) {

    // Mother weights

    @JvmName("m")
    suspend fun getMotherWeights(): List<MotherWeight> =
        suspendCoroutineUninterceptedOrReturn { storage.motherWeight.getAllMotherWeights(it) }

    @JvmName("b")
    suspend fun saveMotherWeight(motherWeight: MotherWeight) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.motherWeight.insertMotherWeight(motherWeight, it) }
    }

    @JvmName("a")
    suspend fun deleteMotherWeight(motherWeight: MotherWeight) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.motherWeight.deleteMotherWeight(motherWeight, it) }
    }

    // Notes

    @JvmName("b")
    suspend fun getNotes(): List<Note> = storage.noteDao.getAllNotes()

    @JvmName("a")
    suspend fun getNote(id: Int): Note? = storage.noteDao.getNoteById(id)

    @JvmName("a")
    suspend fun getNotesByDate(year: Int, month: Int, day: Int): List<Note> =
        storage.noteDao.getNotesByDate(year, month, day)

    @JvmName("b")
    suspend fun getNotesByYear(year: Int): List<Note> = storage.noteDao.getNotesByYear(year)

    @JvmName("a")
    suspend fun insertNote(note: Note): Int = storage.noteDao.insertNote(note).toInt()

    @JvmName("b")
    suspend fun deleteNote(note: Note) = storage.noteDao.deleteNote(note)

    // Baby movements

    @JvmName("c")
    suspend fun getBabyMoveCounts(): List<BabyMoveCount> = storage.babyMoveCountDao.getBabyMoveCountList()

    @JvmName("a")
    suspend fun saveBabyMoveCount(babyMoveCount: BabyMoveCount) = storage.babyMoveCountDao.changeCount(babyMoveCount)

    // Terms, week descriptions and analyses

    @JvmName("l")
    suspend fun getTerms(): List<Term> = storage.termDao.getAllTerms()

    @JvmName("b")
    suspend fun getWeekDescriptions(termType: TermType): List<WeekDescription> =
        suspendCoroutineUninterceptedOrReturn {
            storage.weekDescriptionDao.getByTermType(TermTypeConverter.convertFromTermType(termType), it)
        }

    @JvmName("a")
    suspend fun saveWeekDescription(weekDescription: WeekDescription) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.weekDescriptionDao.insert(weekDescription, it) }
    }

    @JvmName("a")
    suspend fun getAnalyses(termType: TermType): List<AnalysingTerm> =
        suspendCoroutineUninterceptedOrReturn {
            storage.analysingDao.getAnalysingByTermType(TermTypeConverter.convertFromTermType(termType), it)
        }

    @JvmName("a")
    suspend fun saveAnalysing(analysingTerm: AnalysingTerm) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.analysingDao.insertAnalysing(analysingTerm, it) }
    }

    // Hospital bag

    @JvmName("e")
    suspend fun getCheckedBagThings(): List<BagThing> = storage.thingTypeDao.getCheckedBagThing()

    @JvmName("k")
    suspend fun getMatherBagThings(): List<BagThing> = storage.thingTypeDao.getMatherThings()

    @JvmName("d")
    suspend fun getBabyBagThings(): List<BagThing> = storage.thingTypeDao.getBabyThings()

    @JvmName("g")
    suspend fun getFatherBagThings(): List<BagThing> = storage.thingTypeDao.getFatherThings()

    @JvmName("f")
    suspend fun getDischargeBagThings(): List<BagThing> = storage.thingTypeDao.getDischargeFromHospitalThings()

    @JvmName("a")
    suspend fun updateBagThing(bagThing: BagThing) = storage.thingTypeDao.updateBagThing(bagThing)

    @JvmName("a")
    suspend fun cleanBag() = storage.thingTypeDao.cleanBag(Unit)

    // Names

    @JvmName("h")
    suspend fun getFavouriteNames(): List<NameInfo> =
        suspendCoroutineUninterceptedOrReturn { storage.nameInfoDao.getFavoriteNames(it) }

    @JvmName("j")
    suspend fun getMaleNames(): List<NameInfo> =
        suspendCoroutineUninterceptedOrReturn { storage.nameInfoDao.getMaleNames(it) }

    @JvmName("i")
    suspend fun getFemaleNames(): List<NameInfo> =
        suspendCoroutineUninterceptedOrReturn { storage.nameInfoDao.getFemaleNames(it) }

    @JvmName("a")
    suspend fun updateName(nameInfo: NameInfo) {
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.nameInfoDao.updateName(nameInfo, it) }
    }

    // Settings: the profile and one flag per getter/setter pair

    @JvmName("a")
    fun getUserInformation(): UserInformation? = preferencesStore.userInformation

    @JvmName("a")
    fun setUserInformation(userInformation: UserInformation) {
        preferencesStore.userInformation = userInformation
    }

    @JvmName("b")
    fun isCalendarNotification(): Boolean = preferencesStore.isCalendarNotification

    @JvmName("a")
    fun setCalendarNotification(isActive: Boolean) {
        preferencesStore.isCalendarNotification = isActive
    }

    @JvmName("c")
    fun isFirstSaveSettings(): Boolean = preferencesStore.isFirstSaveSettings

    @JvmName("c")
    fun setFirstSaveSettings(isFirstSave: Boolean) {
        preferencesStore.isFirstSaveSettings = isFirstSave
    }

    @JvmName("d")
    fun isTouchAnimation(): Boolean = preferencesStore.isTouchAnimation

    @JvmName("d")
    fun setTouchAnimation(touchAnimation: Boolean) {
        preferencesStore.isTouchAnimation = touchAnimation
    }

    @JvmName("e")
    fun isTouchAnimationMotherScreen(): Boolean = preferencesStore.isTouchAnimationMotherScreen

    @JvmName("b")
    fun setTouchAnimationMotherScreen(touchAnimation: Boolean) {
        preferencesStore.isTouchAnimationMotherScreen = touchAnimation
    }
}
