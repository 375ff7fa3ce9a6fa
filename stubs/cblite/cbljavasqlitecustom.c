/*
 * Stand-in for Couchbase Lite 1.4.1's SQLite JNI library (libcbljavasqlitecustom) on machines the
 * published couchbase-lite-java-sqlite-custom jar has no natives for (it ships Linux x86/x86_64
 * only), built against the system SQLite (and the system ICU for the JSON collation, as the
 * published library uses ICU). Written from the native methods that the Java classes of
 * couchbase-lite-java-core 1.4.1 declare and from how they call them.
 *
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *          -o libcbljavasqlitecustom.so cbljavasqlitecustom.c -lsqlite3 -licui18n -licuuc
 * Use:   -Dcom.couchbase.lite.lib.sqlite3.path=<system libsqlite3.so.0>
 *        -Dcom.couchbase.lite.lib.cbljavasqlitecustom.path=<this library>
 *
 * A connection handle is a pointer to struct conn; a statement handle is the sqlite3_stmt
 * pointer itself (SQLiteQueryCursor gets only the statement handle). Errors throw the
 * com.couchbase.lite.internal.database.sqlite.exception class matching the SQLite result code.
 * Each connection gets the collations JSON, JSON_RAW, JSON_ASCII and REVID.
 */
#include <jni.h>
#include <sqlite3.h>
#include <unicode/ucol.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

struct conn {
    sqlite3 *db;
    volatile int canceled;
};

#define CONN(p) ((struct conn *)(intptr_t)(p))
#define STMT(p) ((sqlite3_stmt *)(intptr_t)(p))
#define EXC "com/couchbase/lite/internal/database/sqlite/exception/"

/* ---------- exceptions ---------- */

static void throw_new(JNIEnv *env, const char *cls, const char *msg)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c) (*env)->ThrowNew(env, c, msg);
}

/* Throws the exception class matching an SQLite result code. */
static void throw_code(JNIEnv *env, int code, const char *sqlmsg, const char *extra)
{
    const char *cls;
    switch (code & 0xff) {
    case SQLITE_IOERR:     cls = EXC "SQLiteDiskIOException"; break;
    case SQLITE_CORRUPT:
    case SQLITE_NOTADB:    cls = EXC "SQLiteDatabaseCorruptException"; break;
    case SQLITE_CONSTRAINT: cls = EXC "SQLiteConstraintException"; break;
    case SQLITE_ABORT:     cls = EXC "SQLiteAbortException"; break;
    case SQLITE_DONE:      cls = EXC "SQLiteDoneException"; sqlmsg = NULL; break;
    case SQLITE_FULL:      cls = EXC "SQLiteFullException"; break;
    case SQLITE_MISUSE:    cls = EXC "SQLiteMisuseException"; break;
    case SQLITE_PERM:      cls = EXC "SQLiteAccessPermException"; break;
    case SQLITE_BUSY:      cls = EXC "SQLiteDatabaseLockedException"; break;
    case SQLITE_LOCKED:    cls = EXC "SQLiteTableLockedException"; break;
    case SQLITE_READONLY:  cls = EXC "SQLiteReadOnlyDatabaseException"; break;
    case SQLITE_CANTOPEN:  cls = EXC "SQLiteCantOpenDatabaseException"; break;
    case SQLITE_TOOBIG:    cls = EXC "SQLiteBlobTooBigException"; break;
    case SQLITE_RANGE:     cls = EXC "SQLiteBindOrColumnIndexOutOfRangeException"; break;
    case SQLITE_NOMEM:     cls = EXC "SQLiteOutOfMemoryException"; break;
    case SQLITE_MISMATCH:  cls = EXC "SQLiteDatatypeMismatchException"; break;
    case SQLITE_INTERRUPT: cls = "com/couchbase/lite/internal/database/OperationCanceledException"; break;
    default:               cls = EXC "SQLiteException"; break;
    }
    if (sqlmsg) {
        size_t n = strlen(sqlmsg) + (extra ? strlen(extra) : 0) + 40;
        char *m = malloc(n);
        if (!m) { throw_new(env, cls, sqlmsg); return; }
        if (extra) snprintf(m, n, "%s (code %d): %s", sqlmsg, code, extra);
        else snprintf(m, n, "%s (code %d)", sqlmsg, code);
        throw_new(env, cls, m);
        free(m);
    } else if ((code & 0xff) == SQLITE_DONE) {
        throw_new(env, cls, extra);
    } else {
        throw_code(env, code, "unknown error", extra);
    }
}

/* Throws for the last error on db. */
static void throw_db(JNIEnv *env, sqlite3 *db, const char *extra)
{
    if (!db) { throw_code(env, SQLITE_ERROR, "unknown error", extra); return; }
    throw_code(env, sqlite3_extended_errcode(db), sqlite3_errmsg(db), extra);
}

/* ---------- SQLiteDatabase ---------- */

JNIEXPORT jboolean JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteDatabase_nativeSupportEncryption(JNIEnv *env, jclass c)
{
    return JNI_FALSE;
}

/* ---------- SQLiteConnection ---------- */

#define OPEN_READONLY 0x00000001
#define CREATE_IF_NECESSARY 0x10000000

JNIEXPORT jlong JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeOpen(JNIEnv *env, jclass c,
        jstring jpath, jint openFlags, jstring jlabel, jboolean trace, jboolean profile)
{
    int flags, err;
    sqlite3 *db = NULL;
    struct conn *cn;
    const char *path;

    if (openFlags & CREATE_IF_NECESSARY) flags = SQLITE_OPEN_READWRITE | SQLITE_OPEN_CREATE;
    else if (openFlags & OPEN_READONLY) flags = SQLITE_OPEN_READONLY;
    else flags = SQLITE_OPEN_READWRITE;

    path = (*env)->GetStringUTFChars(env, jpath, NULL);
    if (!path) return 0;
    err = sqlite3_open_v2(path, &db, flags, NULL);
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    if (err != SQLITE_OK) {
        throw_code(env, err, NULL, "Could not open database");
        sqlite3_close(db);
        return 0;
    }
    if ((flags & SQLITE_OPEN_READWRITE) && sqlite3_db_readonly(db, NULL) == 1) {
        throw_code(env, SQLITE_CANTOPEN, NULL, "Could not open the database in read/write mode.");
        sqlite3_close(db);
        return 0;
    }
    sqlite3_busy_timeout(db, 2500);
    cn = calloc(1, sizeof *cn);
    if (!cn) {
        sqlite3_close(db);
        throw_code(env, SQLITE_NOMEM, NULL, "out of memory");
        return 0;
    }
    cn->db = db;
    return (jlong)(intptr_t)cn;
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeClose(JNIEnv *env, jclass c, jlong p)
{
    struct conn *cn = CONN(p);
    if (!cn) return;
    /* close_v2: statements a caller forgot to finalize do not make the close fail */
    if (sqlite3_close_v2(cn->db) != SQLITE_OK) {
        throw_db(env, cn->db, "Could not close db.");
        return;
    }
    free(cn);
}

JNIEXPORT jlong JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativePrepareStatement(JNIEnv *env, jclass c,
        jlong p, jstring jsql)
{
    sqlite3 *db = CONN(p)->db;
    sqlite3_stmt *st = NULL;
    jsize len = (*env)->GetStringLength(env, jsql);
    const jchar *sql = (*env)->GetStringChars(env, jsql, NULL);
    int err;

    if (!sql) return 0;
    err = sqlite3_prepare16_v2(db, sql, len * (int)sizeof(jchar), &st, NULL);
    (*env)->ReleaseStringChars(env, jsql, sql);
    if (err != SQLITE_OK) {
        const char *u = (*env)->GetStringUTFChars(env, jsql, NULL);
        size_t n = (u ? strlen(u) : 0) + 32;
        char *m = malloc(n);
        if (m) snprintf(m, n, ", while compiling: %s", u ? u : "");
        if (u) (*env)->ReleaseStringUTFChars(env, jsql, u);
        throw_db(env, db, m);
        free(m);
        return 0;
    }
    return (jlong)(intptr_t)st;
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeFinalizeStatement(JNIEnv *env, jclass c,
        jlong p, jlong s)
{
    sqlite3_finalize(STMT(s));  /* its error, if any, was reported by the call that stepped it */
}

JNIEXPORT jint JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeGetParameterCount(JNIEnv *env, jclass c,
        jlong p, jlong s)
{
    return sqlite3_bind_parameter_count(STMT(s));
}

JNIEXPORT jboolean JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeIsReadOnly(JNIEnv *env, jclass c,
        jlong p, jlong s)
{
    return sqlite3_stmt_readonly(STMT(s)) != 0;
}

JNIEXPORT jint JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeGetColumnCount(JNIEnv *env, jclass c,
        jlong p, jlong s)
{
    return sqlite3_column_count(STMT(s));
}

JNIEXPORT jstring JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeGetColumnName(JNIEnv *env, jclass c,
        jlong p, jlong s, jint i)
{
    const jchar *name = sqlite3_column_name16(STMT(s), i);
    jsize n = 0;
    if (!name) return NULL;
    while (name[n]) n++;
    return (*env)->NewString(env, name, n);
}

static void bind_result(JNIEnv *env, jlong p, int err)
{
    if (err != SQLITE_OK) throw_db(env, CONN(p)->db, NULL);
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeBindNull(JNIEnv *env, jclass c,
        jlong p, jlong s, jint i)
{
    bind_result(env, p, sqlite3_bind_null(STMT(s), i));
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeBindLong(JNIEnv *env, jclass c,
        jlong p, jlong s, jint i, jlong v)
{
    bind_result(env, p, sqlite3_bind_int64(STMT(s), i, v));
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeBindDouble(JNIEnv *env, jclass c,
        jlong p, jlong s, jint i, jdouble v)
{
    bind_result(env, p, sqlite3_bind_double(STMT(s), i, v));
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeBindString(JNIEnv *env, jclass c,
        jlong p, jlong s, jint i, jstring v)
{
    jsize len = (*env)->GetStringLength(env, v);
    const jchar *chars = (*env)->GetStringChars(env, v, NULL);
    int err;
    if (!chars) return;
    err = sqlite3_bind_text16(STMT(s), i, chars, len * (int)sizeof(jchar), SQLITE_TRANSIENT);
    (*env)->ReleaseStringChars(env, v, chars);
    bind_result(env, p, err);
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeBindBlob(JNIEnv *env, jclass c,
        jlong p, jlong s, jint i, jbyteArray v)
{
    jsize len = (*env)->GetArrayLength(env, v);
    jbyte *bytes = (*env)->GetByteArrayElements(env, v, NULL);
    int err;
    if (!bytes) return;
    err = sqlite3_bind_blob(STMT(s), i, bytes, len, SQLITE_TRANSIENT);
    (*env)->ReleaseByteArrayElements(env, v, bytes, JNI_ABORT);
    bind_result(env, p, err);
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeResetStatementAndClearBindings(JNIEnv *env,
        jclass c, jlong p, jlong s)
{
    int err = sqlite3_reset(STMT(s));
    if (err == SQLITE_OK) err = sqlite3_clear_bindings(STMT(s));
    if (err != SQLITE_OK) throw_db(env, CONN(p)->db, NULL);
}

static int is_pragma(sqlite3_stmt *st)
{
    const char *sql = sqlite3_sql(st);
    while (sql && (*sql == ' ' || *sql == '\t' || *sql == '\n' || *sql == '\r')) sql++;
    return sql && strncasecmp(sql, "PRAGMA", 6) == 0;
}

/* Runs a statement that should return no rows; returns SQLITE_DONE, SQLITE_ROW for a PRAGMA
 * that returned a row (allowed, as by the published library), or -1 with an exception pending. */
static int execute_non_query(JNIEnv *env, jlong p, jlong s)
{
    int err = sqlite3_step(STMT(s));  /* SQLITE_MISUSE for empty SQL, which has no statement */
    if (err == SQLITE_ROW && is_pragma(STMT(s))) return err;  /* e.g. PRAGMA wal_checkpoint */
    if (err == SQLITE_ROW) {
        throw_code(env, SQLITE_OK, NULL,
                   "Queries can be performed using SQLiteDatabase query or rawQuery methods only.");
        return -1;
    }
    if (err != SQLITE_DONE) {
        throw_db(env, CONN(p)->db, NULL);
        return -1;
    }
    return err;
}

/* Runs a statement that should return one row; returns SQLITE_ROW, or -1 with an exception
 * pending (SQLiteDoneException when there was no row). */
static int execute_one_row(JNIEnv *env, jlong p, jlong s)
{
    int err = sqlite3_step(STMT(s));
    if (err == SQLITE_ROW) return err;
    if (err == SQLITE_DONE) throw_code(env, SQLITE_DONE, NULL, NULL);
    else throw_db(env, CONN(p)->db, NULL);
    return -1;
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeExecute(JNIEnv *env, jclass c,
        jlong p, jlong s)
{
    execute_non_query(env, p, s);
}

JNIEXPORT jint JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeExecuteForChangedRowCount(JNIEnv *env,
        jclass c, jlong p, jlong s)
{
    return execute_non_query(env, p, s) == SQLITE_DONE ? sqlite3_changes(CONN(p)->db) : -1;
}

JNIEXPORT jlong JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeExecuteForLastInsertedRowId(JNIEnv *env,
        jclass c, jlong p, jlong s)
{
    sqlite3 *db = CONN(p)->db;
    return execute_non_query(env, p, s) == SQLITE_DONE && sqlite3_changes(db) > 0
           ? sqlite3_last_insert_rowid(db) : -1;
}

JNIEXPORT jlong JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeExecuteForLong(JNIEnv *env, jclass c,
        jlong p, jlong s)
{
    if (execute_one_row(env, p, s) == SQLITE_ROW && sqlite3_column_count(STMT(s)) >= 1)
        return sqlite3_column_int64(STMT(s), 0);
    return -1;
}

JNIEXPORT jstring JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeExecuteForString(JNIEnv *env, jclass c,
        jlong p, jlong s)
{
    if (execute_one_row(env, p, s) == SQLITE_ROW && sqlite3_column_count(STMT(s)) >= 1) {
        const jchar *t = sqlite3_column_text16(STMT(s), 0);
        if (t) return (*env)->NewString(env, t, sqlite3_column_bytes16(STMT(s), 0) / (int)sizeof(jchar));
    }
    return NULL;
}

JNIEXPORT jint JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeGetDbLookaside(JNIEnv *env, jclass c,
        jlong p)
{
    int cur = -1, hi = -1;
    sqlite3_db_status(CONN(p)->db, SQLITE_DBSTATUS_LOOKASIDE_USED, &cur, &hi, 0);
    return cur;
}

static int progress_handler(void *arg)
{
    return ((struct conn *)arg)->canceled;
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeCancel(JNIEnv *env, jclass c, jlong p)
{
    CONN(p)->canceled = 1;
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteConnection_nativeResetCancel(JNIEnv *env, jclass c,
        jlong p, jboolean cancelable)
{
    struct conn *cn = CONN(p);
    cn->canceled = 0;
    if (cancelable) sqlite3_progress_handler(cn->db, 4, progress_handler, cn);
    else sqlite3_progress_handler(cn->db, 0, NULL, NULL);
}

/* ---------- SQLiteQueryCursor (handle = statement) ---------- */

JNIEXPORT jboolean JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteQueryCursor_nativeMoveToNext(JNIEnv *env, jclass c, jlong s)
{
    int err;
    if (!STMT(s)) return JNI_FALSE;
    err = sqlite3_step(STMT(s));
    if (err == SQLITE_ROW) return JNI_TRUE;
    if (err != SQLITE_DONE) throw_db(env, sqlite3_db_handle(STMT(s)), NULL);
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteQueryCursor_nativeIsAfterLast(JNIEnv *env, jclass c, jlong s)
{
    /* a statement that has stepped past its last row is no longer busy */
    return !STMT(s) || !sqlite3_stmt_busy(STMT(s));
}

JNIEXPORT jstring JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteQueryCursor_nativeGetString(JNIEnv *env, jclass c,
        jlong s, jint i)
{
    const jchar *t = sqlite3_column_text16(STMT(s), i);
    if (!t) return NULL;
    return (*env)->NewString(env, t, sqlite3_column_bytes16(STMT(s), i) / (int)sizeof(jchar));
}

JNIEXPORT jint JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteQueryCursor_nativeGetInt(JNIEnv *env, jclass c,
        jlong s, jint i)
{
    return sqlite3_column_int(STMT(s), i);
}

JNIEXPORT jlong JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteQueryCursor_nativeGetLong(JNIEnv *env, jclass c,
        jlong s, jint i)
{
    return sqlite3_column_int64(STMT(s), i);
}

JNIEXPORT jdouble JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteQueryCursor_nativeGetDouble(JNIEnv *env, jclass c,
        jlong s, jint i)
{
    return sqlite3_column_double(STMT(s), i);
}

JNIEXPORT jbyteArray JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteQueryCursor_nativeGetBlob(JNIEnv *env, jclass c,
        jlong s, jint i)
{
    const void *b;
    int n;
    jbyteArray a;
    if (sqlite3_column_type(STMT(s), i) == SQLITE_NULL) return NULL;
    b = sqlite3_column_blob(STMT(s), i);
    n = sqlite3_column_bytes(STMT(s), i);
    a = (*env)->NewByteArray(env, n);
    if (a && n > 0) (*env)->SetByteArrayRegion(env, a, 0, n, b);
    return a;
}

JNIEXPORT jboolean JNICALL
Java_com_couchbase_lite_internal_database_sqlite_SQLiteQueryCursor_nativeIsNull(JNIEnv *env, jclass c,
        jlong s, jint i)
{
    return sqlite3_column_type(STMT(s), i) == SQLITE_NULL;
}

/* ---------- REVID collation ---------- */

static int raw_cmp(const char *a, int la, const char *b, int lb)
{
    int r = memcmp(a, b, la < lb ? la : lb);
    if (r) return r < 0 ? -1 : 1;
    return la < lb ? -1 : la > lb;
}

/* Parses the generation (> 0) of "<gen>-<digest>"; returns its length up to the dash, or 0. */
static int revid_gen(const char *s, int n, long long *gen)
{
    int i = 0;
    *gen = 0;
    while (i < n && s[i] >= '0' && s[i] <= '9' && i < 18) *gen = *gen * 10 + (s[i++] - '0');
    return (*gen > 0 && i < n && s[i] == '-') ? i : 0;
}

static int revid_collate(void *ctx, int la, const void *va, int lb, const void *vb)
{
    const char *a = va, *b = vb;
    long long ga, gb;
    int da = revid_gen(a, la, &ga), db = revid_gen(b, lb, &gb);
    if (!da || !db) return raw_cmp(a, la, b, lb);
    if (ga != gb) return ga < gb ? -1 : 1;
    return raw_cmp(a + da + 1, la - da - 1, b + db + 1, lb - db - 1);
}

JNIEXPORT void JNICALL
Java_com_couchbase_lite_storage_SQLiteRevCollator_nativeRegister(JNIEnv *env, jclass c, jlong p)
{
    int err = sqlite3_create_collation(CONN(p)->db, "REVID", SQLITE_UTF8, NULL, revid_collate);
    if (err != SQLITE_OK) throw_db(env, CONN(p)->db, "Could not register REVID collation");
}

/* ---------- JSON collations ---------- */

/* JSON compares two JSON values CouchDB-style: null < false < true < numbers < strings <
 * arrays < objects; numbers numerically; strings with an ICU collator for the connection's
 * locale (as the published library does); arrays and objects element by element, a prefix
 * first. JSON_ASCII is the same with strings compared byte by byte (as signed chars).
 * JSON_RAW orders types like Erlang terms (numbers < false < null < true < objects < arrays <
 * strings) and compares strings like JSON_ASCII.
 * Keys are canonical JSON as Couchbase Lite writes it (no whitespace between tokens); as in the
 * published library, anything that does not start a JSON value sorts after all values, and a
 * \uXXXX escape above U+007F stands for U+FFFF (0xFF in byte comparisons). */

enum { MODE_UNICODE, MODE_RAW, MODE_ASCII };
enum { T_NULL, T_FALSE, T_TRUE, T_NUM, T_STR, T_ARR, T_OBJ, T_OTHER, T_END };

static const int rank_default[] = { 1, 2, 3, 4, 5, 6, 7, 8, 0 };
static const int rank_raw[]     = { 3, 2, 4, 1, 7, 6, 5, 8, 0 };

struct json_coll {
    int mode;
    UCollator *ucol;  /* MODE_UNICODE only */
};

typedef struct { const unsigned char *p, *e; } cur;

static int type_of(const cur *c)
{
    if (c->p >= c->e) return T_END;
    switch (*c->p) {
    case 'n': return T_NULL;
    case 'f': return T_FALSE;
    case 't': return T_TRUE;
    case '"': return T_STR;
    case '[': return T_ARR;
    case '{': return T_OBJ;
    default: return (*c->p == '-' || (*c->p >= '0' && *c->p <= '9')) ? T_NUM : T_OTHER;
    }
}

static double read_number(cur *c)
{
    char buf[64];
    int n = 0;
    while (c->p < c->e && *c->p && strchr("0123456789+-.eE", *c->p)) {
        if (n < 63) buf[n++] = (char)*c->p;
        c->p++;
    }
    buf[n] = 0;
    return strtod(buf, NULL);
}

static int read_escape(cur *c)
{
    int e, v = 0, i;
    if (c->p >= c->e) return '\\';
    e = *c->p++;
    switch (e) {
    case 'b': return '\b';
    case 'f': return '\f';
    case 'n': return '\n';
    case 'r': return '\r';
    case 't': return '\t';
    case 'u':
        for (i = 0; i < 4 && c->p < c->e; i++, c->p++) {
            int ch = *c->p;
            v = v * 16 + (ch <= '9' ? ch - '0' : (ch | 0x20) - 'a' + 10);
        }
        return v <= 0x7F ? v : 0xFFFF;
    default: return e;  /* \" \\ \/ */
    }
}

/* Decodes the JSON string at c (at its opening quote) into UTF-16 (wide) or bytes (!wide).
 * Returns a malloc'ed buffer (NULL when out of memory) and its length in units. */
static void *read_string(cur *c, int wide, int *len)
{
    int n = 0;
    UChar *u = NULL;
    unsigned char *b = NULL;
    size_t cap = (size_t)(c->e - c->p) + 1;
    if (wide) u = malloc(cap * sizeof(UChar)); else b = malloc(cap);
    *len = 0;
    if (!u && !b) return NULL;
    c->p++;  /* opening quote */
    while (c->p < c->e && *c->p != '"') {
        uint32_t ch = *c->p++;
        if (ch == '\\') {
            ch = (uint32_t)read_escape(c);
            if (!wide) { b[n++] = ch <= 0x7F ? (unsigned char)ch : 0xFF; continue; }
        } else if (!wide) {
            b[n++] = (unsigned char)ch;
            continue;
        } else if (ch >= 0xC0) {  /* UTF-8 sequence */
            int more = ch >= 0xF0 ? 3 : ch >= 0xE0 ? 2 : 1;
            ch &= 0x3F >> more;
            while (more-- > 0 && c->p < c->e && (*c->p & 0xC0) == 0x80) ch = (ch << 6) | (*c->p++ & 0x3F);
        }
        if ((ch < 0x20 && ch != '\t' && ch != '\n' && ch != '\r') || ch == 0x7F)
            ch = 0xFFFE;  /* control characters: all alike, below every other character */
        if (ch >= 0x10000 && ch <= 0x10FFFF) {
            u[n++] = (UChar)(0xD800 + ((ch - 0x10000) >> 10));
            u[n++] = (UChar)(0xDC00 + ((ch - 0x10000) & 0x3FF));
        } else {
            u[n++] = (UChar)ch;
        }
    }
    if (c->p < c->e) c->p++;  /* closing quote */
    *len = n;
    return wide ? (void *)u : (void *)b;
}

static int string_cmp(cur *a, cur *b, const struct json_coll *jc)
{
    int wide = jc->mode == MODE_UNICODE && jc->ucol != NULL, la, lb, r = 0, i;
    void *sa = read_string(a, wide, &la), *sb = read_string(b, wide, &lb);
    if (sa && sb) {
        if (wide) {
            r = ucol_strcoll(jc->ucol, sa, la, sb, lb);
        } else {
            const signed char *x = sa, *y = sb;
            for (i = 0; i < la && i < lb && !r; i++) r = x[i] - y[i];
            if (!r) r = la - lb;
        }
    }
    free(sa);
    free(sb);
    return r < 0 ? -1 : r > 0;
}

/* Compares the JSON values at a and b, advancing both past them when they are equal. */
static int value_cmp(cur *a, cur *b, const struct json_coll *jc, int depth)
{
    const int *rank = jc->mode == MODE_RAW ? rank_raw : rank_default;
    int ta = type_of(a), tb = type_of(b);
    if (ta != tb) return rank[ta] < rank[tb] ? -1 : 1;
    switch (ta) {
    case T_END:
        return 0;
    case T_OTHER:  /* not JSON: equal to anything else that is not */
        a->p = a->e;
        b->p = b->e;
        return 0;
    case T_NULL: case T_FALSE: case T_TRUE:
        while (a->p < a->e && *a->p >= 'a' && *a->p <= 'z') a->p++;
        while (b->p < b->e && *b->p >= 'a' && *b->p <= 'z') b->p++;
        return 0;
    case T_NUM: {
        double da = read_number(a), db = read_number(b);
        return da < db ? -1 : da > db;
    }
    case T_STR:
        return string_cmp(a, b, jc);
    default: {  /* array or object */
        int close = ta == T_ARR ? ']' : '}';
        if (depth > 100) return 0;
        a->p++;
        b->p++;
        for (;;) {
            int ea = a->p >= a->e || *a->p == close, eb = b->p >= b->e || *b->p == close, r;
            if (ea || eb) {
                if (!ea) return 1;
                if (!eb) return -1;
                if (a->p < a->e) a->p++;
                if (b->p < b->e) b->p++;
                return 0;
            }
            if ((r = value_cmp(a, b, jc, depth + 1)) != 0) return r;
            if (ta == T_OBJ) {  /* the member's value follows its key */
                if (a->p < a->e && *a->p == ':') a->p++;
                if (b->p < b->e && *b->p == ':') b->p++;
                if ((r = value_cmp(a, b, jc, depth + 1)) != 0) return r;
            }
            if (a->p < a->e && *a->p == ',') a->p++;
            if (b->p < b->e && *b->p == ',') b->p++;
        }
    }
    }
}

static int json_collate(void *ctx, int la, const void *va, int lb, const void *vb)
{
    cur a = { va, (const unsigned char *)va + la }, b = { vb, (const unsigned char *)vb + lb };
    return value_cmp(&a, &b, ctx, 0);
}

static void json_coll_free(void *ctx)
{
    struct json_coll *jc = ctx;
    if (jc->ucol) ucol_close(jc->ucol);
    free(jc);
}

static const struct json_coll coll_raw = { MODE_RAW, NULL }, coll_ascii = { MODE_ASCII, NULL };

JNIEXPORT void JNICALL
Java_com_couchbase_lite_storage_SQLiteJsonCollator_nativeRegister(JNIEnv *env, jclass c, jlong p,
        jstring jlocale, jstring icuDataPath)
{
    sqlite3 *db = CONN(p)->db;
    struct json_coll *jc = calloc(1, sizeof *jc);
    UErrorCode status = U_ZERO_ERROR;
    const char *locale = jlocale ? (*env)->GetStringUTFChars(env, jlocale, NULL) : NULL;

    if (!jc) { throw_code(env, SQLITE_NOMEM, NULL, "out of memory"); return; }
    jc->mode = MODE_UNICODE;
    jc->ucol = ucol_open(locale ? locale : "", &status);
    if (U_FAILURE(status)) {
        status = U_ZERO_ERROR;
        jc->ucol = ucol_open("", &status);  /* root collation */
        if (U_FAILURE(status)) jc->ucol = NULL;  /* then strings compare by bytes */
    }
    /* strings that differ only in ignorable characters are not equal (as with the published
     * library); canonically equivalent ones are */
    if (jc->ucol) ucol_setStrength(jc->ucol, UCOL_IDENTICAL);
    if (locale) (*env)->ReleaseStringUTFChars(env, jlocale, locale);
    if (sqlite3_create_collation_v2(db, "JSON", SQLITE_UTF8, jc, json_collate, json_coll_free)
        || sqlite3_create_collation(db, "JSON_RAW", SQLITE_UTF8, (void *)&coll_raw, json_collate)
        || sqlite3_create_collation(db, "JSON_ASCII", SQLITE_UTF8, (void *)&coll_ascii, json_collate))
        throw_db(env, db, "Could not register JSON collations");
}
