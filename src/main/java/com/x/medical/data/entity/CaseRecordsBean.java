/*
 * Holds one case record as 55 text fields plus five lists of small nested records, and lets
 * Android pass the whole tree between components inside a Parcel. Callers either fill an instance
 * through its setters or get one back from CREATOR. writeToParcel flattens the strings in a fixed
 * sequence and then the five lists, and the protected Parcel constructor reads them back in
 * exactly that sequence. Each nested class repeats the same pattern on its own few fields, and the
 * outer list calls hand each element to that element's own writeToParcel and CREATOR. The write
 * order and the read order are the only schema, so the two must always change together.
 */
package com.x.medical.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Parcelable is what lets an instance travel in an Intent extra or a Bundle. The
 * class itself does no validation, so any field may be null and callers must check before use.
 */
public class CaseRecordsBean implements Parcelable {

    /**
     * Every scalar field is a String and starts as null until a setter or the Parcel constructor
     * assigns it. Values such as height, weight, pulse and the two times are kept as text and
     * never parsed here, so any numeric or date handling falls to the code that reads them.
     */
    private String pscore;
    private String muscularNote;
    private String project;
    private String generalResult;
    private String sittod;
    private String ocob;
    private String dtaEmrUuid;
    private String extremitiesResult;
    private String agyHis;
    private String medHis;
    private String genitourinaryResult;
    private String height;
    private String rheumatologyNote;
    private String bldType;
    private String generalNote;
    private String rheumatologyResult;
    private String weight;
    private String depName;
    private String entResult;
    private String cardioNote;
    private String muscularResult;
    private String psychiatricNote;
    private String name;
    private String neurologicalNote;
    private String treatmentPlan;
    private String heat;
    private String neurologicalResult;
    private String psychiatricResult;
    private String clsTime;
    private String eyeNote;
    private String crtTime;
    private String abdomenResult;
    private String abdomenNote;
    private String neckResult;
    private String skinNote;
    private String genitourinaryNote;
    private String outExamReslut;
    private String perHis;
    private String marHis;
    private String eyeResult;
    private String hospital;
    private String cardioResult;
    private String gntHis;
    private String sex;
    private String slfReport;
    private String skinResult;
    private String emrCode;
    private String outImgReslut;
    private String breathe;
    private String entNote;
    private String doctor;
    private String hopi;
    private String pulse;
    private String extremitiesNote;
    private String neckNote;
    /**
     * The five lists stay null on an instance built with the no-arg constructor until their
     * setters run. On an instance rebuilt from a Parcel they are always non-null, because the
     * Parcel constructor creates each one before filling it.
     */
    private List<EmrTrmListBean> emrTrmList;
    private List<EmrAuxListBean> emrAuxList;
    private List<EmrLabListBean> emrLabList;
    private List<EmrPrpListBean> emrPrpList;
    private List<DiagnosisListBean> diagnosisList;

    /**
     * The accessors below are plain pass-throughs with no checks or conversion: null and empty
     * strings are stored and returned unchanged.
     */
    public String getPscore() {
        return pscore;
    }

    public void setPscore(String pscore) {
        this.pscore = pscore;
    }

    public String getMuscularNote() {
        return muscularNote;
    }

    public void setMuscularNote(String muscularNote) {
        this.muscularNote = muscularNote;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getGeneralResult() {
        return generalResult;
    }

    public void setGeneralResult(String generalResult) {
        this.generalResult = generalResult;
    }

    public String getSittod() {
        return sittod;
    }

    public void setSittod(String sittod) {
        this.sittod = sittod;
    }

    public String getOcob() {
        return ocob;
    }

    public void setOcob(String ocob) {
        this.ocob = ocob;
    }

    public String getDtaEmrUuid() {
        return dtaEmrUuid;
    }

    public void setDtaEmrUuid(String dtaEmrUuid) {
        this.dtaEmrUuid = dtaEmrUuid;
    }

    public String getExtremitiesResult() {
        return extremitiesResult;
    }

    public void setExtremitiesResult(String extremitiesResult) {
        this.extremitiesResult = extremitiesResult;
    }

    public String getAgyHis() {
        return agyHis;
    }

    public void setAgyHis(String agyHis) {
        this.agyHis = agyHis;
    }

    public String getMedHis() {
        return medHis;
    }

    public void setMedHis(String medHis) {
        this.medHis = medHis;
    }

    public String getGenitourinaryResult() {
        return genitourinaryResult;
    }

    public void setGenitourinaryResult(String genitourinaryResult) {
        this.genitourinaryResult = genitourinaryResult;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getRheumatologyNote() {
        return rheumatologyNote;
    }

    public void setRheumatologyNote(String rheumatologyNote) {
        this.rheumatologyNote = rheumatologyNote;
    }

    public String getBldType() {
        return bldType;
    }

    public void setBldType(String bldType) {
        this.bldType = bldType;
    }

    public String getGeneralNote() {
        return generalNote;
    }

    public void setGeneralNote(String generalNote) {
        this.generalNote = generalNote;
    }

    public String getRheumatologyResult() {
        return rheumatologyResult;
    }

    public void setRheumatologyResult(String rheumatologyResult) {
        this.rheumatologyResult = rheumatologyResult;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getEntResult() {
        return entResult;
    }

    public void setEntResult(String entResult) {
        this.entResult = entResult;
    }

    public String getCardioNote() {
        return cardioNote;
    }

    public void setCardioNote(String cardioNote) {
        this.cardioNote = cardioNote;
    }

    public String getMuscularResult() {
        return muscularResult;
    }

    public void setMuscularResult(String muscularResult) {
        this.muscularResult = muscularResult;
    }

    public String getPsychiatricNote() {
        return psychiatricNote;
    }

    public void setPsychiatricNote(String psychiatricNote) {
        this.psychiatricNote = psychiatricNote;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeurologicalNote() {
        return neurologicalNote;
    }

    public void setNeurologicalNote(String neurologicalNote) {
        this.neurologicalNote = neurologicalNote;
    }

    public String getTreatmentPlan() {
        return treatmentPlan;
    }

    public void setTreatmentPlan(String treatmentPlan) {
        this.treatmentPlan = treatmentPlan;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getNeurologicalResult() {
        return neurologicalResult;
    }

    public void setNeurologicalResult(String neurologicalResult) {
        this.neurologicalResult = neurologicalResult;
    }

    public String getPsychiatricResult() {
        return psychiatricResult;
    }

    public void setPsychiatricResult(String psychiatricResult) {
        this.psychiatricResult = psychiatricResult;
    }

    public String getClsTime() {
        return clsTime;
    }

    public void setClsTime(String clsTime) {
        this.clsTime = clsTime;
    }

    public String getEyeNote() {
        return eyeNote;
    }

    public void setEyeNote(String eyeNote) {
        this.eyeNote = eyeNote;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getAbdomenResult() {
        return abdomenResult;
    }

    public void setAbdomenResult(String abdomenResult) {
        this.abdomenResult = abdomenResult;
    }

    public String getAbdomenNote() {
        return abdomenNote;
    }

    public void setAbdomenNote(String abdomenNote) {
        this.abdomenNote = abdomenNote;
    }

    public String getNeckResult() {
        return neckResult;
    }

    public void setNeckResult(String neckResult) {
        this.neckResult = neckResult;
    }

    public String getSkinNote() {
        return skinNote;
    }

    public void setSkinNote(String skinNote) {
        this.skinNote = skinNote;
    }

    public String getGenitourinaryNote() {
        return genitourinaryNote;
    }

    public void setGenitourinaryNote(String genitourinaryNote) {
        this.genitourinaryNote = genitourinaryNote;
    }

    public String getOutExamReslut() {
        return outExamReslut;
    }

    public void setOutExamReslut(String outExamReslut) {
        this.outExamReslut = outExamReslut;
    }

    public String getPerHis() {
        return perHis;
    }

    public void setPerHis(String perHis) {
        this.perHis = perHis;
    }

    public String getMarHis() {
        return marHis;
    }

    public void setMarHis(String marHis) {
        this.marHis = marHis;
    }

    public String getEyeResult() {
        return eyeResult;
    }

    public void setEyeResult(String eyeResult) {
        this.eyeResult = eyeResult;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getCardioResult() {
        return cardioResult;
    }

    public void setCardioResult(String cardioResult) {
        this.cardioResult = cardioResult;
    }

    public String getGntHis() {
        return gntHis;
    }

    public void setGntHis(String gntHis) {
        this.gntHis = gntHis;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSlfReport() {
        return slfReport;
    }

    public void setSlfReport(String slfReport) {
        this.slfReport = slfReport;
    }

    public String getSkinResult() {
        return skinResult;
    }

    public void setSkinResult(String skinResult) {
        this.skinResult = skinResult;
    }

    public String getEmrCode() {
        return emrCode;
    }

    public void setEmrCode(String emrCode) {
        this.emrCode = emrCode;
    }

    public String getOutImgReslut() {
        return outImgReslut;
    }

    public void setOutImgReslut(String outImgReslut) {
        this.outImgReslut = outImgReslut;
    }

    public String getBreathe() {
        return breathe;
    }

    public void setBreathe(String breathe) {
        this.breathe = breathe;
    }

    public String getEntNote() {
        return entNote;
    }

    public void setEntNote(String entNote) {
        this.entNote = entNote;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getHopi() {
        return hopi;
    }

    public void setHopi(String hopi) {
        this.hopi = hopi;
    }

    public String getPulse() {
        return pulse;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public String getExtremitiesNote() {
        return extremitiesNote;
    }

    public void setExtremitiesNote(String extremitiesNote) {
        this.extremitiesNote = extremitiesNote;
    }

    public String getNeckNote() {
        return neckNote;
    }

    public void setNeckNote(String neckNote) {
        this.neckNote = neckNote;
    }

    /**
     * Returns the live list held by this record, not a copy, so adding or removing entries through
     * the returned reference changes this record directly.
     */
    public List<EmrTrmListBean> getEmrTrmList() {
        return emrTrmList;
    }

    /**
     * Stores the caller's list reference itself. Later changes the caller makes to that list show
     * up here, and the same list can end up shared between two records.
     */
    public void setEmrTrmList(List<EmrTrmListBean> emrTrmList) {
        this.emrTrmList = emrTrmList;
    }

    public List<EmrAuxListBean> getEmrAuxList() {
        return emrAuxList;
    }

    public void setEmrAuxList(List<EmrAuxListBean> emrAuxList) {
        this.emrAuxList = emrAuxList;
    }

    public List<EmrLabListBean> getEmrLabList() {
        return emrLabList;
    }

    public void setEmrLabList(List<EmrLabListBean> emrLabList) {
        this.emrLabList = emrLabList;
    }

    public List<EmrPrpListBean> getEmrPrpList() {
        return emrPrpList;
    }

    public void setEmrPrpList(List<EmrPrpListBean> emrPrpList) {
        this.emrPrpList = emrPrpList;
    }

    public List<DiagnosisListBean> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisListBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    /**
     * Each entry in the first list carries a single text value. It is parceled on its own so that
     * the outer writeList and readList can handle it as an element.
     */
    public static class EmrTrmListBean implements Parcelable {

        private String project;

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        /**
         * Returns zero because the entry holds no file descriptors, so the Parcel needs no special
         * handling for it.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the single field. writeString also encodes null, and the matching readString
         * gives null back, so an unset project survives a round trip as null rather than as an
         * empty string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.project);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit default constructor, so this
         * explicit empty one is what lets callers create an entry and then fill it with the
         * setter.
         */
        public EmrTrmListBean() {
        }

        /**
         * Reached only through CREATOR. It reads the one string the write side produced, and the
         * read must match the write exactly.
         */
        protected EmrTrmListBean(Parcel in) {
            this.project = in.readString();
        }

        /**
         * The platform finds this field by reflection when a Parcel holds an entry of this class.
         * For that reason it has to stay public, static, final and named CREATOR, or unparceling
         * the outer record's list fails.
         */
        public static final Creator<EmrTrmListBean> CREATOR = new Creator<EmrTrmListBean>() {
            @Override
            public EmrTrmListBean createFromParcel(Parcel source) {
                return new EmrTrmListBean(source);
            }

            // Supplies a typed array whenever the platform unparcels several entries into an
            // array. Its slots start as null.
            @Override
            public EmrTrmListBean[] newArray(int size) {
                return new EmrTrmListBean[size];
            }
        };
    }

    /**
     * Each entry carries three text values. They are written and read in the order auxUuid,
     * project, status.
     */
    public static class EmrAuxListBean implements Parcelable {

        private String auxUuid;
        private String project;
        private String status;

        public String getAuxUuid() {
            return auxUuid;
        }

        public void setAuxUuid(String auxUuid) {
            this.auxUuid = auxUuid;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns zero because none of the three strings involves a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here must match the protected constructor below. If, for example, project were
         * written first, a reader still taking auxUuid first would put the project text into
         * auxUuid and the id into project, and nothing would throw.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.auxUuid);
            dest.writeString(this.project);
            dest.writeString(this.status);
        }

        /**
         * An explicit empty constructor for callers who build entries through the setters, needed
         * because the Parcel constructor suppresses the implicit one.
         */
        public EmrAuxListBean() {
        }

        /**
         * Reads in the same sequence writeToParcel wrote: auxUuid, project, status.
         */
        protected EmrAuxListBean(Parcel in) {
            this.auxUuid = in.readString();
            this.project = in.readString();
            this.status = in.readString();
        }

        /**
         * Resolved by reflection when the outer record's list is unparceled, so its name and
         * modifiers must stay as they are.
         */
        public static final Creator<EmrAuxListBean> CREATOR = new Creator<EmrAuxListBean>() {
            @Override
            public EmrAuxListBean createFromParcel(Parcel source) {
                return new EmrAuxListBean(source);
            }

            @Override
            public EmrAuxListBean[] newArray(int size) {
                return new EmrAuxListBean[size];
            }
        };
    }

    /**
     * Looks like the auxiliary entry but orders its fields differently: project comes first and
     * the uuid second. Each class's read must therefore follow its own write, and copying the
     * parcel code from one class to the other would silently swap project and uuid values.
     */
    public static class EmrLabListBean implements Parcelable {

        private String project;
        private String labUuid;
        private String status;

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public String getLabUuid() {
            return labUuid;
        }

        public void setLabUuid(String labUuid) {
            this.labUuid = labUuid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns zero because no file descriptors are held.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes project, labUuid, status in that order. The constructor below reads the same
         * three in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.project);
            dest.writeString(this.labUuid);
            dest.writeString(this.status);
        }

        /**
         * An empty constructor for manual construction through the setters.
         */
        public EmrLabListBean() {
        }

        /**
         * Restores the three strings in the write order. Any field added to writeToParcel must be
         * added here at the same position.
         */
        protected EmrLabListBean(Parcel in) {
            this.project = in.readString();
            this.labUuid = in.readString();
            this.status = in.readString();
        }

        /**
         * Looked up by name by the platform when the outer lab list is read back from a Parcel.
         */
        public static final Creator<EmrLabListBean> CREATOR = new Creator<EmrLabListBean>() {
            @Override
            public EmrLabListBean createFromParcel(Parcel source) {
                return new EmrLabListBean(source);
            }

            @Override
            public EmrLabListBean[] newArray(int size) {
                return new EmrLabListBean[size];
            }
        };
    }

    /**
     * The only nested entry with numeric fields: dosage and day are primitive ints, and the other
     * three fields are strings.
     */
    public static class EmrPrpListBean implements Parcelable {

        /**
         * As a primitive, dosage defaults to 0 and can never be null. After a round trip, a dosage
         * that was never set looks the same as one explicitly set to 0, and the same holds for
         * day.
         */
        private int dosage;
        private String item;
        private String useFre;
        private String useType;
        private int day;

        public int getDosage() {
            return dosage;
        }

        public void setDosage(int dosage) {
            this.dosage = dosage;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getUseFre() {
            return useFre;
        }

        public void setUseFre(String useFre) {
            this.useFre = useFre;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        /**
         * Returns zero because the entry holds only ints and strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Interleaves ints and strings, so reading must use the matching type at each step. For an
         * entry with dosage 2 and day 7 the stream holds int 2, three strings, then int 7. A
         * reader taking a string where the int 2 sits would misread the stream from that point on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.dosage);
            dest.writeString(this.item);
            dest.writeString(this.useFre);
            dest.writeString(this.useType);
            dest.writeInt(this.day);
        }

        /**
         * An empty constructor so callers can create an entry and fill it with setters. Until then
         * dosage and day read as 0 and the strings as null.
         */
        public EmrPrpListBean() {
        }

        /**
         * Mirrors writeToParcel call for call: readInt for dosage, three readString calls, then
         * readInt for day.
         */
        protected EmrPrpListBean(Parcel in) {
            this.dosage = in.readInt();
            this.item = in.readString();
            this.useFre = in.readString();
            this.useType = in.readString();
            this.day = in.readInt();
        }

        /**
         * Used by the platform when the outer prescription list is unparceled. It must keep this
         * exact name and these modifiers.
         */
        public static final Creator<EmrPrpListBean> CREATOR = new Creator<EmrPrpListBean>() {
            @Override
            public EmrPrpListBean createFromParcel(Parcel source) {
                return new EmrPrpListBean(source);
            }

            @Override
            public EmrPrpListBean[] newArray(int size) {
                return new EmrPrpListBean[size];
            }
        };
    }

    /**
     * Each entry carries one text value and follows the same single-field parcel pattern as the
     * first nested class.
     */
    public static class DiagnosisListBean implements Parcelable {

        private String diagnose;

        public String getDiagnose() {
            return diagnose;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        /**
         * Returns zero because no file descriptors are involved.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the one field. A null diagnose is encoded and comes back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.diagnose);
        }

        /**
         * An explicit empty constructor, kept because the Parcel constructor removes the implicit
         * one.
         */
        public DiagnosisListBean() {
        }

        /**
         * Reads back the single string written by writeToParcel.
         */
        protected DiagnosisListBean(Parcel in) {
            this.diagnose = in.readString();
        }

        /**
         * Resolved by reflection when the outer diagnosis list is read from a Parcel.
         */
        public static final Creator<DiagnosisListBean> CREATOR = new Creator<DiagnosisListBean>() {
            @Override
            public DiagnosisListBean createFromParcel(Parcel source) {
                return new DiagnosisListBean(source);
            }

            @Override
            public DiagnosisListBean[] newArray(int size) {
                return new DiagnosisListBean[size];
            }
        };
    }

    /**
     * Returns zero because neither the outer record nor its nested entries carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 55 strings and then the five lists in the same order the protected constructor
     * reads them. There are no tags or names in the stream, only position. If one string were
     * dropped here, for example, every later read would shift one place: rheumatologyNote would
     * receive the next field's text, and the last string read would consume the start of the first
     * list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pscore);
        dest.writeString(this.muscularNote);
        dest.writeString(this.project);
        dest.writeString(this.generalResult);
        dest.writeString(this.sittod);
        dest.writeString(this.ocob);
        dest.writeString(this.dtaEmrUuid);
        dest.writeString(this.extremitiesResult);
        dest.writeString(this.agyHis);
        dest.writeString(this.medHis);
        dest.writeString(this.genitourinaryResult);
        dest.writeString(this.height);
        dest.writeString(this.rheumatologyNote);
        dest.writeString(this.bldType);
        dest.writeString(this.generalNote);
        dest.writeString(this.rheumatologyResult);
        dest.writeString(this.weight);
        dest.writeString(this.depName);
        dest.writeString(this.entResult);
        dest.writeString(this.cardioNote);
        dest.writeString(this.muscularResult);
        dest.writeString(this.psychiatricNote);
        dest.writeString(this.name);
        dest.writeString(this.neurologicalNote);
        dest.writeString(this.treatmentPlan);
        dest.writeString(this.heat);
        dest.writeString(this.neurologicalResult);
        dest.writeString(this.psychiatricResult);
        dest.writeString(this.clsTime);
        dest.writeString(this.eyeNote);
        dest.writeString(this.crtTime);
        dest.writeString(this.abdomenResult);
        dest.writeString(this.abdomenNote);
        dest.writeString(this.neckResult);
        dest.writeString(this.skinNote);
        dest.writeString(this.genitourinaryNote);
        dest.writeString(this.outExamReslut);
        dest.writeString(this.perHis);
        dest.writeString(this.marHis);
        dest.writeString(this.eyeResult);
        dest.writeString(this.hospital);
        dest.writeString(this.cardioResult);
        dest.writeString(this.gntHis);
        dest.writeString(this.sex);
        dest.writeString(this.slfReport);
        dest.writeString(this.skinResult);
        dest.writeString(this.emrCode);
        dest.writeString(this.outImgReslut);
        dest.writeString(this.breathe);
        dest.writeString(this.entNote);
        dest.writeString(this.doctor);
        dest.writeString(this.hopi);
        dest.writeString(this.pulse);
        dest.writeString(this.extremitiesNote);
        dest.writeString(this.neckNote);
        // writeList writes each element as a tagged value, and for these Parcelable entries that
        // includes the element's class name followed by its own writeToParcel output. Elements
        // must therefore be instances of the nested classes, or unparceling them will not work as
        // this code expects.
        dest.writeList(this.emrTrmList);
        dest.writeList(this.emrAuxList);
        dest.writeList(this.emrLabList);
        dest.writeList(this.emrPrpList);
        dest.writeList(this.diagnosisList);
    }

    /**
     * The public empty constructor used by callers who build a record through the setters. Every
     * field starts null, including the five lists.
     */
    public CaseRecordsBean() {
    }

    /**
     * Reached only through CREATOR. It reads the 55 strings in writeToParcel order and then
     * rebuilds the five lists in the same list order.
     */
    protected CaseRecordsBean(Parcel in) {
        this.pscore = in.readString();
        this.muscularNote = in.readString();
        this.project = in.readString();
        this.generalResult = in.readString();
        this.sittod = in.readString();
        this.ocob = in.readString();
        this.dtaEmrUuid = in.readString();
        this.extremitiesResult = in.readString();
        this.agyHis = in.readString();
        this.medHis = in.readString();
        this.genitourinaryResult = in.readString();
        this.height = in.readString();
        this.rheumatologyNote = in.readString();
        this.bldType = in.readString();
        this.generalNote = in.readString();
        this.rheumatologyResult = in.readString();
        this.weight = in.readString();
        this.depName = in.readString();
        this.entResult = in.readString();
        this.cardioNote = in.readString();
        this.muscularResult = in.readString();
        this.psychiatricNote = in.readString();
        this.name = in.readString();
        this.neurologicalNote = in.readString();
        this.treatmentPlan = in.readString();
        this.heat = in.readString();
        this.neurologicalResult = in.readString();
        this.psychiatricResult = in.readString();
        this.clsTime = in.readString();
        this.eyeNote = in.readString();
        this.crtTime = in.readString();
        this.abdomenResult = in.readString();
        this.abdomenNote = in.readString();
        this.neckResult = in.readString();
        this.skinNote = in.readString();
        this.genitourinaryNote = in.readString();
        this.outExamReslut = in.readString();
        this.perHis = in.readString();
        this.marHis = in.readString();
        this.eyeResult = in.readString();
        this.hospital = in.readString();
        this.cardioResult = in.readString();
        this.gntHis = in.readString();
        this.sex = in.readString();
        this.slfReport = in.readString();
        this.skinResult = in.readString();
        this.emrCode = in.readString();
        this.outImgReslut = in.readString();
        this.breathe = in.readString();
        this.entNote = in.readString();
        this.doctor = in.readString();
        this.hopi = in.readString();
        this.pulse = in.readString();
        this.extremitiesNote = in.readString();
        this.neckNote = in.readString();
        // readList fills a list it is given and returns nothing, so each target list is created
        // just before its read. As a result every rebuilt record has five non-null ArrayLists,
        // even where the sender's list was null.
        this.emrTrmList = new ArrayList<EmrTrmListBean>();
        // Passes the nested class's class loader so the class name stored for each element can be
        // resolved to that class and its CREATOR. The loader of the app's own class is what can
        // see these nested types.
        in.readList(this.emrTrmList, EmrTrmListBean.class.getClassLoader());
        this.emrAuxList = new ArrayList<EmrAuxListBean>();
        in.readList(this.emrAuxList, EmrAuxListBean.class.getClassLoader());
        this.emrLabList = new ArrayList<EmrLabListBean>();
        in.readList(this.emrLabList, EmrLabListBean.class.getClassLoader());
        this.emrPrpList = new ArrayList<EmrPrpListBean>();
        in.readList(this.emrPrpList, EmrPrpListBean.class.getClassLoader());
        // The diagnosis list is read last because writeToParcel wrote it last. Moving either call
        // breaks every list read after it.
        this.diagnosisList = new ArrayList<DiagnosisListBean>();
        in.readList(this.diagnosisList, DiagnosisListBean.class.getClassLoader());
    }

    /**
     * Entry point the platform uses to rebuild a record from a Parcel or an Intent extra. The
     * field must stay public, static, final and named CREATOR.
     */
    public static final Creator<CaseRecordsBean> CREATOR = new Creator<CaseRecordsBean>() {
        @Override
        public CaseRecordsBean createFromParcel(Parcel source) {
            return new CaseRecordsBean(source);
        }

        // Creates a typed array whose slots are all null, which the platform fills when it
        // unparcels several records at once.
        @Override
        public CaseRecordsBean[] newArray(int size) {
            return new CaseRecordsBean[size];
        }
    };
}
