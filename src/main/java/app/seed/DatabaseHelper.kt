/*
 * Seeds the local database from Android resources: string arrays for bag checklists, terms, week
 * descriptions and analyses, plus two raw property-list files of names. Each method reads its
 * resources, builds a list of entities with id 0 and the last boolean flag false, and passes that
 * list to the matching DAO on the given DatabaseStorage. Some DAO calls are awaited directly as
 * suspend calls. The others hand the current continuation to the DAO through
 * suspendCoroutineUninterceptedOrReturn.
 */
package app.seed

import android.content.Context
import app.data.model.AnalysingTerm
import app.data.model.BagThing
import app.data.model.BagType
import app.data.model.NameInfo
import app.data.model.Term
import app.data.model.TermType
import app.data.model.WeekDescription
import com.dd.plist.NSDictionary
import com.dd.plist.PropertyListParser
import com.dravelin.successfulpregnancy.R
import com.dravelin.successfulpregnancy.data.local.database.DatabaseStorage
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Holds no state of its own; every method reads its own resources and writes only through the
 * storage argument.
 */
object DatabaseHelper {

    internal suspend fun createBagThingList(storage: DatabaseStorage, context: Context) {
        val bagResourceList = context.resources.getStringArray(R.array.mather_bag).asList()
        val babyResourceList = context.resources.getStringArray(R.array.baby_bag).asList()
        val fatherResourceList = context.resources.getStringArray(R.array.father_bag).asList()
        val dischargeList = context.resources.getStringArray(R.array.discharge_from_hospital).asList()

        // Items are appended in the order mother, baby, father, then discharge, so the single list
        // passed to saveAllThings keeps that grouping.
        val dbList = mutableListOf<BagThing>()

        bagResourceList.forEach {
            val bagThing = BagThing(0, BagType.MATHER_TYPE, it, false)
            dbList.add(bagThing)
        }

        babyResourceList.forEach {
            val bagThing = BagThing(0, BagType.BABY_TYPE, it, false)
            dbList.add(bagThing)
        }

        fatherResourceList.forEach {
            val bagThing = BagThing(0, BagType.FATHER_TYPE, it, false)
            dbList.add(bagThing)
        }

        dischargeList.forEach {
            val bagThing = BagThing(0, BagType.DISCHARGE_FROM_HOSPITAL_TYPE, it, false)
            dbList.add(bagThing)
        }
        storage.thingTypeDao.saveAllThings(dbList)
    }

    internal suspend fun createListName(storage: DatabaseStorage, context: Context) {
        val womenNamesList = context.resources.openRawResource(R.raw.women_names_list)
        val menNamesList = context.resources.openRawResource(R.raw.men_names_list)
        // Each use block closes its stream after parsing. The cast throws ClassCastException if a
        // file's root element is not a dictionary.
        val nsDictionary = menNamesList.use { PropertyListParser.parse(it) } as NSDictionary
        val nsDictionaryWomen = womenNamesList.use { PropertyListParser.parse(it) } as NSDictionary
        val groups = mutableListOf<NameInfo>()

        for ((key, value) in nsDictionary) {
            // The dictionary key comes first and the value's toJavaObject string form second. The
            // gender string is fixed by which file the entry came from.
            val mapItem = NameInfo(key, value.toJavaObject().toString(), "MALE")
            groups.add(mapItem)
        }

        for ((key, value) in nsDictionaryWomen) {
            val mapItem = NameInfo(key, value.toJavaObject().toString(), "FEMALE")
            groups.add(mapItem)
        }

        // The current continuation is passed straight to insertNames. If the block returns the
        // suspension marker, the coroutine waits for the DAO to resume it; otherwise that return
        // value is the result.
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.nameInfoDao.insertNames(groups, it) }
    }

    suspend fun saveTermInformation(storage: DatabaseStorage, context: Context) {
        val partTitles = context.resources.getStringArray(R.array.term_title).asList()
        val partWeeks = context.resources.getStringArray(R.array.term_week_length).asList()
        val partDescriptions = context.resources.getStringArray(R.array.description).asList()
        val termsList = mutableListOf<Term>()

        // Indices are driven by partTitles, so partWeeks and partDescriptions need at least as
        // many entries, and any extra entries are ignored. For example, three titles and two week
        // lengths throw at position 2.
        partTitles.forEachIndexed { position, _ ->
            val term = Term(0, partTitles[position], partWeeks[position], partDescriptions[position], false)
            termsList.add(term)
        }
        // Terms are inserted first, awaited as a direct suspend call, before week descriptions and
        // analyses are built.
        storage.termDao.insertTerms(termsList)

        val descriptionList = mutableListOf<WeekDescription>()
        val listOfFirstWeekTitle = context.resources.getStringArray(R.array.week_description_title_one).asList()
        val listOfFirstWeekDescription = context.resources.getStringArray(R.array.week_description_one).asList()
        // Each title is paired with the description at the same index, so the same length rule as
        // the terms applies to each of the three term batches.
        listOfFirstWeekTitle.forEachIndexed { position, _ ->
            descriptionList.add(WeekDescription(0, listOfFirstWeekTitle[position], listOfFirstWeekDescription[position], TermType.THE_FIRST_TERM, false))
        }

        val listOfSecondWeekTitle = context.resources.getStringArray(R.array.week_description_title_two).asList()
        val listOfSecondWeekDescription = context.resources.getStringArray(R.array.week_description_two).asList()
        listOfSecondWeekTitle.forEachIndexed { position, _ ->
            descriptionList.add(WeekDescription(0, listOfSecondWeekTitle[position], listOfSecondWeekDescription[position], TermType.THE_SECOND_TERM, false))
        }

        val listOfThirdWeekTitle = context.resources.getStringArray(R.array.week_description_title_three).asList()
        val listOfThirdWeekDescription = context.resources.getStringArray(R.array.week_description_three).asList()
        listOfThirdWeekTitle.forEachIndexed { position, _ ->
            descriptionList.add(WeekDescription(0, listOfThirdWeekTitle[position], listOfThirdWeekDescription[position], TermType.THE_THIRD_TERM, false))
        }
        // The descriptions from all three terms go to the DAO in one insertAll call, passed the
        // continuation the same way as the names.
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.weekDescriptionDao.insertAll(descriptionList, it) }


        val analysisList = mutableListOf<AnalysingTerm>()
        // first term
        val mainAnalysingListOne = context.resources.getStringArray(R.array.main_analyzing_week_one)
        // The fourth argument is false for the main lists and true only for the first term's
        // additional list. The second and third terms have no additional list.
        mainAnalysingListOne.forEach {
            val analyzingData = AnalysingTerm(0, it, TermType.THE_FIRST_TERM, false, false)
            analysisList.add(analyzingData)
        }
        val additionalAnalysingListOne = context.resources.getStringArray(R.array.additional_analyzing_week_one)
        additionalAnalysingListOne.forEach {
            val analyzingData = AnalysingTerm(0, it, TermType.THE_FIRST_TERM, true, false)
            analysisList.add(analyzingData)
        }

        // second term
        val mainAnalysingListTwo = context.resources.getStringArray(R.array.main_analyzing_week_two)
        mainAnalysingListTwo.forEach {
            val analyzingData = AnalysingTerm(0, it, TermType.THE_SECOND_TERM, false, false)
            analysisList.add(analyzingData)
        }

        // third term
        val mainAnalysingListThree = context.resources.getStringArray(R.array.main_analyzing_week_three)
        mainAnalysingListThree.forEach {
            val analyzingData = AnalysingTerm(0, it, TermType.THE_THIRD_TERM, false, false)
            analysisList.add(analyzingData)
        }

        // Main and additional analyses for every term are written together in a single
        // insertAllAnalysings call.
        suspendCoroutineUninterceptedOrReturn<Unit> { storage.analysingDao.insertAllAnalysings(analysisList, it) }
    }
}
